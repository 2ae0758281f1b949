package com.fendadex.microid.corecommon.util;

import android.net.Uri;

public class WebSiteURLParser {

    /** The site's root: scheme, host and "/" of the URL. */
    public static String getWebsiteURL(String url) {
        Uri uri = Uri.parse(url);
        return uri.getScheme() + "://" + uri.getHost() + "/";
    }
}
