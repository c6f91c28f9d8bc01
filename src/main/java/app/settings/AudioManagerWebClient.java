/*
 * Returns false from shouldOverrideUrlLoading for every request, so the WebView itself loads each
 * navigated link instead of handing it to another app.
 */
package app.settings;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.prisazo.truecallerid.MobileTool.Audio_manager_activity_five;

public class AudioManagerWebClient extends WebViewClient {

    public AudioManagerWebClient(Audio_manager_activity_five activity) {

    }


    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, WebResourceRequest url) {
        return false;
    }


}
