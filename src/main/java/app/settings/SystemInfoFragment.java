/*
 * Fills the shared info layout with four sizes read once when the view is built. RAM comes from
 * ActivityManager.MemoryInfo and internal storage from StatFs on the data directory. Every byte
 * count passes through Formatter.formatFileSize, which picks the unit and formats the number for
 * the locale.
 */
package app.settings;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.prisazo.truecallerid.R;

/**
 * The system usage page: total and available memory, total and free internal storage.
 */
public class SystemInfoFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.info_page_fragment_five, container, false);
        TextView infoText = rootView.findViewById(R.id.info_text);
        Context context = requireContext();
        // getMemoryInfo writes into the object passed to it, so the object must exist first;
        // totalMem and availMem only hold values after that call.
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(memoryInfo);
        // The data directory is the internal storage partition, so removable cards are not counted
        // in either storage line.
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        infoText.setText("Total memory: " + Formatter.formatFileSize(context, memoryInfo.totalMem)
                + "\nAvailable memory: " + Formatter.formatFileSize(context, memoryInfo.availMem)
                + "\nTotal storage: " + Formatter.formatFileSize(context, statFs.getTotalBytes())
                + "\nFree storage: " + Formatter.formatFileSize(context, statFs.getAvailableBytes()));
        return rootView;
    }
}
