/*
 * Lets the user change system sound settings from one screen. Three layouts open the system
 * ringtone picker for the ringtone, notification and alarm sounds. The picker's result returns
 * through onActivityResult, which makes the picked URI the system default for that type. Two
 * layouts form an on/off pair that writes 0 or 1 to the system vibrate-when-ringing setting and
 * then opens the notification policy access settings. Another layout tries a vibration pattern
 * screen in the system settings app and does nothing if it cannot be started.
 */
package app.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import com.prisazo.truecallerid.R;

/**
 * A simple fragment subclass.
 * Activities that contain this fragment must implement the
 * {@link RingtoneSettingsFragment.RingtoneFragmentListener} interface.
 */
public class RingtoneSettingsFragment extends Fragment {
    /**
     * Bundle keys looked up in onCreate; the values read there are not kept.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Set from the host context in onAttach; the empty interface only restricts which hosts may
     * attach.
     */
    public RingtoneFragmentListener listener;

    public View rootView;
    /**
     * Three layouts open tone pickers and one opens a vibration pattern screen. The off/on
     * vibrate-ringing layouts form a pair whose visibility each click swaps.
     */
    public RelativeLayout ringtoneSelect, vibrationSelect, notificationSelect, alarmSelect, offVibrateRinging, onVibrateRinging;
    /**
     * System VIBRATE_WHEN_RINGING value, read once in onCreateView with 0 when the setting is not
     * found, and then logged.
     */
    public int vibrateValue;


    public RingtoneSettingsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.getString(ARG_PARAM1);
            getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Codes 1001, 1002 and 1003 belong to the ringtone, notification and alarm pickers opened in
     * onCreateView. Any other code, including the 1 used for the notification policy screen, is
     * ignored, and so is any result other than RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d("TRing", "result code " + resultCode + "Activity.RESULT_OK-1 request code " + requestCode);
        if (resultCode == Activity.RESULT_OK) {
            // The picker returns null for this extra when Silent was chosen, and that null is
            // passed on as the new default.
            Uri uri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            // Each case needs the app to be allowed to modify system settings, because
            // setActualDefaultRingtoneUri writes to Settings.System.
            switch (requestCode) {
                case 1001:
                    RingtoneManager.setActualDefaultRingtoneUri(requireContext(), RingtoneManager.TYPE_RINGTONE, uri);
                    break;
                case 1002:
                    RingtoneManager.setActualDefaultRingtoneUri(requireContext(), RingtoneManager.TYPE_NOTIFICATION, uri);
                    break;
                case 1003:
                    RingtoneManager.setActualDefaultRingtoneUri(requireContext(), RingtoneManager.TYPE_ALARM, uri);
                    break;
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof RingtoneFragmentListener) {
            listener = (RingtoneFragmentListener) context;
        } else {
            // Attaching to a context without the listener fails here with a RuntimeException
            // naming that context.
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.audio_manager_fragment_five, container, false);
        ringtoneSelect = rootView.findViewById(R.id.ringtone_select);
        vibrationSelect = rootView.findViewById(R.id.vibration_select);
        notificationSelect = rootView.findViewById(R.id.notification_select);
        alarmSelect = rootView.findViewById(R.id.alarm_select);

        SharedPreferences preferences = requireContext().getSharedPreferences("vibrate_when_ringing", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();

        offVibrateRinging = rootView.findViewById(R.id.off_virb_ringing);
        onVibrateRinging = rootView.findViewById(R.id.on_virb_ringing);

        vibrateValue = Settings.System.getInt(requireContext().getApplicationContext().getContentResolver(),
                Settings.System.VIBRATE_WHEN_RINGING, 0);
        Log.d("Ringer", "sys vibrate value " + vibrateValue);
        offVibrateRinging.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The off layout writes 0 and shows the on layout; here visibility is swapped
                // before the write.
                offVibrateRinging.setVisibility(View.GONE);
                onVibrateRinging.setVisibility(View.VISIBLE);
                // Settings.System.putInt throws a SecurityException unless the app may modify
                // system settings, and then the policy settings screen below is never opened.
                Settings.System.putInt(requireContext().getApplicationContext().getContentResolver(),
                        Settings.System.VIBRATE_WHEN_RINGING, 0);
                // Request code 1 has no case in onActivityResult, so coming back from this screen
                // changes nothing here.
                startActivityForResult(new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS), 1);
            }

        });

        onVibrateRinging.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here the write comes first, so if it throws, the two layouts keep their current
                // visibility.
                Settings.System.putInt(requireContext().getApplicationContext().getContentResolver(),
                        Settings.System.VIBRATE_WHEN_RINGING, 1);
                offVibrateRinging.setVisibility(View.VISIBLE);
                onVibrateRinging.setVisibility(View.GONE);
                startActivityForResult(new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS), 1);
            }
        });

        ringtoneSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current default is passed as the existing URI so the picker opens with it
                // marked.
                Uri currentRingtoneUri = RingtoneManager.getActualDefaultRingtoneUri(requireContext(), RingtoneManager.TYPE_RINGTONE);
                Intent ringIntent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
                ringIntent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_RINGTONE);
                ringIntent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, "Select Ringtone");
                ringIntent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, currentRingtoneUri);
                // Silent is offered and the Default entry hidden, so the result is a concrete
                // sound or null.
                ringIntent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, true);
                ringIntent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, false);
                // Each request code must stay in step with its case in onActivityResult, or the
                // user's choice is dropped.
                startActivityForResult(ringIntent, 1001);

            }
        });

        notificationSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the ringtone picker, SHOW_SILENT and SHOW_DEFAULT are left at the
                // picker's own defaults.
                Intent ringIntent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
                ringIntent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION);
                ringIntent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, "Select Notification Tone");
                ringIntent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI,
                        RingtoneManager.getActualDefaultRingtoneUri(requireContext(), RingtoneManager.TYPE_NOTIFICATION));
                // 1002 pairs with the TYPE_NOTIFICATION case in onActivityResult.
                startActivityForResult(ringIntent, 1002);

            }
        });

        vibrationSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                // An explicit component skips intent resolution, so startActivity throws
                // ActivityNotFoundException when that class is absent, and the catch swallows it.
                intent.setClassName("com.android.settings", "com.android.settings.personalvibration.SelectPatternDialog");
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    // the vibration pattern screen is missing on some devices
                }
            }
        });
        alarmSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent ringIntent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
                ringIntent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_ALARM);
                ringIntent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, "Select Alarm Tone");
                ringIntent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI,
                        RingtoneManager.getActualDefaultRingtoneUri(requireContext(), RingtoneManager.TYPE_ALARM));
                // The result arrives in onActivityResult as code 1003 and sets the TYPE_ALARM
                // default.
                startActivityForResult(ringIntent, 1003);
            }
        });

        return rootView;
    }

    public interface RingtoneFragmentListener {
    }
}
