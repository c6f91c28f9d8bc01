package app.settings;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.prisazo.truecallerid.MobileTool.Activity_Setting_five;

public class SettingWebClient extends WebViewClient {

    public SettingWebClient(Activity_Setting_five activity) {

    }


    /**
     * Returning false lets the WebView load every link itself rather than handing it elsewhere.
     */
    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, WebResourceRequest url) {
        return false;
    }


}
