/*
 * Keeps all navigation inside the WebView: shouldOverrideUrlLoading returns false for each
 * request, and the constructor's activity argument is not used.
 */
package app.settings;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.prisazo.truecallerid.MobileTool.Activity_System_usage_five;

public class SystemUsageWebClient extends WebViewClient {

    public SystemUsageWebClient(Activity_System_usage_five activity) {

    }


    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, WebResourceRequest url) {
        return false;
    }


}
