/*
 * Fills the shared info layout's text view with four Build fields, one per line, read once when
 * the view is created.
 */
package app.callerid.core.deviceinfo;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.prisazo.truecallerid.R;

/**
 * First device info page: who made the device, its model and brand, and its Android version.
 */
public class DeviceInfoPage1Fragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.info_page_fragment_five, container, false);
        TextView infoText = rootView.findViewById(R.id.info_text);
        // The four values are joined with newlines into one string. These Build values do not
        // change while the app runs, so the text is set once and never refreshed.
        infoText.setText("Manufacturer: " + Build.MANUFACTURER
                + "\nModel: " + Build.MODEL
                + "\nBrand: " + Build.BRAND
                + "\nAndroid version: " + Build.VERSION.RELEASE);
        return rootView;
    }
}
