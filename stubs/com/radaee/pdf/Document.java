// Stand-in for the Radaee PDF SDK's Document (a commercial library that no registry serves): opens a
// PDF file and counts its pages by their /Type /Page objects; nothing is rendered.
package com.radaee.pdf;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Document {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");

    private String name;
    private int pageCount = -1;

    /** 0 when the file is a PDF, -1 when it can't be read, -3 when it is not a PDF. */
    public int Open(String path, String password) {
        try {
            byte[] bytes = Files.readAllBytes(new File(path).toPath());
            String text = new String(bytes, StandardCharsets.ISO_8859_1);
            if (!text.startsWith("%PDF")) {
                return -3;
            }
            int count = 0;
            for (Matcher m = PAGE.matcher(text); m.find(); ) {
                count++;
            }
            name = new File(path).getName();
            pageCount = count;
            return 0;
        } catch (IOException e) {
            return -1;
        }
    }

    public boolean IsOpened() {
        return pageCount >= 0;
    }

    public int GetPageCount() {
        return pageCount;
    }

    public String GetName() {
        return name;
    }

    public void Close() {
        name = null;
        pageCount = -1;
    }
}
