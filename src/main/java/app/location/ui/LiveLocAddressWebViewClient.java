/*
 * WebView client that returns false from shouldOverrideUrlLoading, so each link followed inside
 * the WebView loads in that WebView instead of being handed to another app.
 */
package app.location.ui;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.prisazo.truecallerid.LocationInfo.LiveLocAddressActivity_five;

public class LiveLocAddressWebViewClient extends WebViewClient {
    public LiveLocAddressWebViewClient(LiveLocAddressActivity_five activity) {
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return false;
    }
}
