/*
 * Read-only accessors shared by the message and its Builder; each text field is exposed both as a
 * String and as UTF-8 bytes.
 */
package com.privafen.mobileapiclient.grpc.protobuf.service;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetPerformersRequestOrBuilder extends MessageLiteOrBuilder {
	String getCategory();

	ByteString getCategoryBytes();

	String getId();

	ByteString getIdBytes();

	String getName();

	ByteString getNameBytes();

	int getPage();

	int getPerPage();

	String getSlug();

	ByteString getSlugBytes();
}
