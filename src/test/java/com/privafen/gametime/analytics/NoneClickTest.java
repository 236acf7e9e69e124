/*
 * Checks that a NoneClick's parameter map holds the three fixed keys, with target type "none", and
 * adds payload and dev entries under "payload_" and "dev_" prefixes as strings, and that the event
 * is named "click".
 */
package com.privafen.gametime.analytics;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class NoneClickTest {

  @Test
  public void paramsHoldFixedKeysThenDevAndPayloadEntries() {
    Map<String, String> params = new NoneClick("menu_bar", "homepage")
        .addPayloadParameter("selection", 2)
        .addDevParameter("build", null)
        .getParams();

    Map<String, String> expected = new HashMap<>();
    expected.put("target_page_type", "none");
    expected.put("interaction", "menu_bar");
    expected.put("source_page_type", "homepage");
    expected.put("payload_selection", "2");
    // A null dev value arrives as the text "null" rather than as a missing key.
    expected.put("dev_build", "null");
    assertEquals(expected, params);
    assertEquals("click", new NoneClick("menu_bar", "homepage").eventName());
  }
}
