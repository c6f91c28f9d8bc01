/*
 * Lists bank names from bank_names and, on a tap, starts CheckBank_Balance_Activity_five. The
 * tapped index picks one entry from each of four arrays, passed as string extras. The arrays are
 * read once per view and captured by the click listener, so a given index must mean the same bank
 * in every array.
 */
package com.prisazo.truecallerid.bank;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.prisazo.truecallerid.BankInfo.CheckBank_Balance_Activity_five;
import com.prisazo.truecallerid.R;

/**
 * The bank list, from the arrays in bank_arrays.xml (one index per bank); a tap opens
 * CheckBank_Balance_Activity_five with that bank's numbers, name and image name.
 */
public class BankFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bank_fragment, container, false);
        Resources res = getResources();
        final String[] names = res.getStringArray(R.array.bank_names);
        final String[] images = res.getStringArray(R.array.bank_images);
        final String[] enquiry = res.getStringArray(R.array.bank_enquiry);
        final String[] customer = res.getStringArray(R.array.bank_customer);
        ListView bankList = view.findViewById(R.id.bankList);
        // The row count comes from names alone. If any other array is shorter than names, a tap on
        // a row past its end fails with an ArrayIndexOutOfBoundsException.
        bankList.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, names));
        bankList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View row, int i, long id) {
                Intent intent = new Intent(requireContext(), CheckBank_Balance_Activity_five.class);
                intent.putExtra("enquiry", enquiry[i]);
                intent.putExtra("customer", customer[i]);
                intent.putExtra("bankName", names[i]);
                intent.putExtra("image", images[i]);
                // All four extras are strings taken at the same index, so the detail screen gets
                // one bank's name, image name and both numbers together.
                startActivity(intent);
            }
        });
        return view;
    }
}
