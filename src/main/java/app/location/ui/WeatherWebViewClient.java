/*
 * WebView client that returns false from shouldOverrideUrlLoading, so each link followed inside
 * the WebView loads there instead of going to another app.
 */
package app.location.ui;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.prisazo.truecallerid.LocationInfo.WeatherActivity_five;

public class WeatherWebViewClient extends WebViewClient {
    public WeatherWebViewClient(WeatherActivity_five activity) {
    }


    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return false;
    }
}
