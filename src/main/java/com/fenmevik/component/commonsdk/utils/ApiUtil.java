/*
 * Splits a link's query into an ordered map from names to values as they appear.
 */
package com.fenmevik.component.commonsdk.utils;

import java.util.LinkedHashMap;
import java.util.Map;

/** The query parameters of a link (values left encoded). */
public class ApiUtil {
    private final Map<String, String> params = new LinkedHashMap<>();

    public static ApiUtil parse(String link) {
        int query = link.indexOf('?');
        ApiUtil apiUtil = new ApiUtil();
        // A link with no '?' gives an empty map.
        if (query < 0) return apiUtil;
        int fragment = link.indexOf('#', query);
        String queryString = link.substring(query + 1, fragment < 0 ? link.length() : fragment);
        // For "p?x=1&y&&z=2=3#f", x gets "1", y gets "", the empty pair is skipped, and z gets
        // "2=3" because only the first '=' splits; a repeated name keeps its first place but takes
        // its last value.
        for (String pair : queryString.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            if (eq < 0) apiUtil.params.put(pair, "");
            else apiUtil.params.put(pair.substring(0, eq), pair.substring(eq + 1));
        }
        return apiUtil;
    }

    public Map<String, String> getParams() {
        return params;
    }
}
