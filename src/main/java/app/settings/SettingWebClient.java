/*
 * Accepts any Activity and lets the WebView load every link itself, since shouldOverrideUrlLoading
 * always returns false.
 */
package app.settings;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import android.app.Activity;

public class SettingWebClient extends WebViewClient {

    public SettingWebClient(Activity activity) {

    }


    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, WebResourceRequest url) {
        return false;
    }


}
