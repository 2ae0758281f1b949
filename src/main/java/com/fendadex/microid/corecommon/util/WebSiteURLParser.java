/*
 * Cuts a URL down to its scheme, its host and a trailing slash, dropping any port, path and query.
 */
package com.fendadex.microid.corecommon.util;

import android.net.Uri;

public class WebSiteURLParser {

    public static String getWebsiteURL(String url) {
        Uri uri = Uri.parse(url);
        return uri.getScheme() + "://" + uri.getHost() + "/";
    }
}
