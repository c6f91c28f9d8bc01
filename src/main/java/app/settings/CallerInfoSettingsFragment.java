/*
 * Shows two on/off pairs of layouts and saves each click as a boolean in the private
 * "call_setings" preferences. The out pair writes under "out_call_value" and the in pair under
 * "in_call_value". Clicking a layout hides it, shows its partner and commits the new value at
 * once. Attaching fails unless the host context implements CallerInfoFragmentListener. The stored
 * values are not read back here, so the starting visibility comes from the inflated layout.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import com.prisazo.truecallerid.R;

/**
 * A simple fragment subclass.
 */
public class CallerInfoSettingsFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Set in onAttach; the interface declares no methods, so it only limits which hosts may
     * attach.
     */
    public CallerInfoFragmentListener listener;
    public View rootView;
    public RelativeLayout outOnLayout, outOffLayout, inOnLayout, inOffLayout;
    /**
     * One editor is shared by all four click handlers; commit() writes synchronously, so each
     * choice is on disk before its handler returns.
     */
    public SharedPreferences.Editor prefsEditor;

    public CallerInfoSettingsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // A fragment created without arguments skips both reads.
        if (arguments != null) {
            arguments.getString(ARG_PARAM1);
            getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof CallerInfoFragmentListener) {
            listener = (CallerInfoFragmentListener) context;
        } else {
            // Thrown during attach, so a host without the listener cannot show this fragment at
            // all.
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.caller_information_fragment_five, container, false);
        prefsEditor = requireContext().getSharedPreferences("call_setings", Context.MODE_PRIVATE).edit();
        outOnLayout = rootView.findViewById(R.id.out_on);
        outOffLayout = rootView.findViewById(R.id.out_off);

        inOnLayout = rootView.findViewById(R.id.in_on);
        inOffLayout = rootView.findViewById(R.id.in_off);

        // Out pair: clicking out_on stores true and clicking out_off stores false, and each click
        // swaps which of the two is visible.
        outOnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                outOnLayout.setVisibility(View.GONE);
                outOffLayout.setVisibility(View.VISIBLE);
                prefsEditor.putBoolean("out_call_value", true);
                prefsEditor.commit();
            }
        });

        outOffLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                outOnLayout.setVisibility(View.VISIBLE);
                outOffLayout.setVisibility(View.GONE);
                prefsEditor.putBoolean("out_call_value", false);
                prefsEditor.commit();
            }
        });

        // The in pair follows the same pattern with "in_call_value".
        inOnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inOnLayout.setVisibility(View.GONE);
                inOffLayout.setVisibility(View.VISIBLE);
                prefsEditor.putBoolean("in_call_value", true);
                prefsEditor.commit();
            }
        });

        inOffLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inOnLayout.setVisibility(View.VISIBLE);
                inOffLayout.setVisibility(View.GONE);
                prefsEditor.putBoolean("in_call_value", false);
                prefsEditor.commit();

            }
        });
        return rootView;
    }

    public interface CallerInfoFragmentListener {
    }
}
