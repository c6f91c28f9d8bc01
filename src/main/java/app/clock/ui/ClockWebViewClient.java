/*
 * Lets the WebView load every requested URL itself: shouldOverrideUrlLoading returns false for
 * each request, and the constructor keeps nothing from its argument.
 */
package app.clock.ui;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.prisazo.truecallerid.LocationInfo.clock.MainActivity;

   public class ClockWebViewClient extends WebViewClient {

       public ClockWebViewClient(MainActivity mainActivity) {
       }

       @Override
       public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
           return false;
       }
   }
