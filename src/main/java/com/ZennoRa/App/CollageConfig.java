/*
 * Keeps a collage definition as a JSON string: 100 images in total, with one define over images 1
 * to 100 using two item containers and index 2.
 */
package com.ZennoRa.App;

public final class CollageConfig {
    public static String JSON_CONFIG = "{\n" +
            "  \"totalImage\": 100,\n" +
            "  \"defines\": [\n" +
            "    {\n" +
            "      \"start\": 1,\n" +
            "      \"end\": 100,\n" +
            "      \"totalCollageItemContainer\": 2,\n" +
            "      \"indexDefineCollage\": 2\n" +
            "    }\n" +
            "  ]\n" +
            "}";
}
