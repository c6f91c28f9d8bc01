/*
 * Shows the current display's pixel size and density in the same info layout the other info pages
 * inflate, read once when the view is created.
 */
package app.callerid.core.deviceinfo;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.prisazo.truecallerid.R;

/**
 * Second device info page: the screen's resolution and density.
 */
public class DeviceInfoPage2Fragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.info_page_fragment_five, container, false);
        TextView infoText = rootView.findViewById(R.id.info_text);
        // The metrics come from the fragment's resources, so they follow the configuration in
        // force when the view was made. A view built in landscape reports the wider side as its
        // width, for example "2400 x 1080".
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        infoText.setText("Resolution: " + metrics.widthPixels + " x " + metrics.heightPixels
                + "\nDensity: " + metrics.densityDpi + " dpi");
        return rootView;
    }
}
