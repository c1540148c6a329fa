/*
 * Inflates the home page layout and wires its btn_mine button to start MineActivity. newInstance
 * only calls the no-argument constructor, so no arguments bundle is set.
 */
package com.syderia.removal2.ui.mime.main.fra;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.syderia.removal2.R;
import com.syderia.removal2.ui.mime.main.MineActivity;

/** The home page. Its one entry opens the profile screen. */
public class OneMainFragment extends Fragment {

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_one_main, container, false);
        view.findViewById(R.id.btn_mine).setOnClickListener(v -> startActivity(new Intent(getContext(), MineActivity.class)));
        return view;
    }
}
