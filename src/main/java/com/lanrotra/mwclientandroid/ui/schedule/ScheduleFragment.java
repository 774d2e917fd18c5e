/*
 * Builds the schedule screen: it tells the host MainActivity to switch menus, inflates the layout
 * and keeps one text view in step with the ScheduleViewModel's text LiveData; it also holds an
 * EventBus handler for OutputPost.
 */
package com.lanrotra.mwclientandroid.ui.schedule;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.lanrotra.mwclientandroid.MainActivity;
import com.lanrotra.mwclientandroid.R;
import com.lanrotra.mwclientandroid.model.post.OutputPost;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScheduleFragment extends Fragment {

    private ScheduleViewModel mScheduleViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        ((MainActivity) getActivity()).switchMenus(0);
        ((MainActivity) getActivity()).switchMenus(6007);
        // Scoped to this fragment, so the same ViewModel and its text survive configuration
        // changes.
        mScheduleViewModel = ViewModelProviders.of(this).get(ScheduleViewModel.class);
        View root = inflater.inflate(R.layout.schedule_fragment, container, false);
        final TextView textView = root.findViewById(R.id.schedule_text);

        // The view's lifecycle owner removes this observer when the view is destroyed.
        mScheduleViewModel.getText().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                textView.setText(s);
            }
        });

        return root;
    } // end of onCreateView()

    /**
     * POSTING runs the handler on whichever thread posts the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onSwitchLayout(OutputPost outputPost) {

        outputPost.getStep();
    } // end of onSwitchLayout()
}
