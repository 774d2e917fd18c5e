/*
 * A FragmentNavigator that keeps one fragment per destination and hides or shows it instead of
 * replacing it, so each fragment keeps its state between visits. On each navigate call it hides
 * the current primary fragment, finds the target fragment by a tag made from the destination id
 * (creating it if needed), shows it and makes it primary. Along the way it posts EventBus events
 * that tell the rest of the app which destination is being entered and whether the preference
 * button should show. Changes are committed at once with no fragment back stack entry.
 */
package com.lanrotra.mwclientandroid.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import androidx.navigation.fragment.FragmentNavigator;

import com.lanrotra.mwclientandroid.MainActivity;
import com.lanrotra.mwclientandroid.R;
import com.lanrotra.mwclientandroid.auto.ManagerConfig;
import com.lanrotra.mwclientandroid.model.post.OutputPost;
import com.lanrotra.mwclientandroid.ui.library.LibraryFragment;
import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;

/**
 * This name is what navigation graph destinations must use to be routed to this navigator.
 */
@Navigator.Name("custom_fragment")
public class CustomNavigator extends FragmentNavigator {

    /**
     * Kept from the constructor so navigate can create fragments with this context's class loader
     * and add them to the container.
     */
    private final Context context;
    private final FragmentManager manager;
    int containerId;

    public CustomNavigator(@NonNull Context context, @NonNull FragmentManager manager, int containerId) {
        super(context, manager, containerId);
        this.manager = manager;
        this.context = context;
        this.containerId = containerId;
    }

    @Nullable
    @Override
    public NavDestination navigate(@NonNull FragmentNavigator.Destination destination, @Nullable Bundle args, @Nullable NavOptions navOptions, @Nullable Navigator.Extras navigatorExtras) {
        // 直接使用getId作为class的唯一识别符
        final String tag = String.valueOf(destination.getId());
        // 构建事件
        FragmentTransaction transaction = manager.beginTransaction();
        // Set to true only when there is no primary fragment yet, which is the first navigation.
        // That decides the return value at the end.
        boolean initialNavigate = false;
        final Fragment currentFragment = manager.getPrimaryNavigationFragment();
        // Set to true only for the monitor and preference destinations, in both branches below.
        // Every other destination leaves it false.
        boolean ifShowPrefButton = false;
        // The hundreds digit identifies the target: 1 library, 2 monitor, 3 schedule, 4
        // preference. The units digit is 0 when the code is posted while leaving the current
        // fragment, and 1 when a cached target is shown again. An unknown destination keeps 0 and
        // posts nothing.
        int outputCode = 0;
        if (currentFragment != null) {
            // 隐藏旧的fragment
            transaction.hide(currentFragment);
            // Chooses an x00 code from the target's tag, not the tag of the fragment being hidden.
            if (!tag.equals(String.valueOf(R.id.library_nav))) {
                if(tag.equals(String.valueOf(R.id.monitor_nav))) {
                    Logger.d("is 1monitor = " + tag);
                    outputCode = 200;
                    ifShowPrefButton = true;
                } else if (tag.equals(String.valueOf(R.id.schedule_nav))) {
                    Logger.d("is 1schedule = " + tag);
                    outputCode = 300;
                } else if (tag.equals(String.valueOf(R.id.preference_nav))) {
                    Logger.d("is 1preference = " + tag);
                    outputCode = 400;
                    ifShowPrefButton = true;
                }
            } else {
                Logger.d("is 1library = " + tag);
                outputCode = 100;
            }
            if (outputCode != 0) {
                // Uses the activity of the fragment being hidden to read the current output status
                // sent with the event.
                EventBus.getDefault().post(new OutputPost(((MainActivity) currentFragment.getActivity()).getOutputStatus(), outputCode, tag));
            }
        } else {
            initialNavigate = true;
        }
        // 设置fragmentmanager--定位储存的fragment
        Fragment fragment = manager.findFragmentByTag(tag);
        // On the first visit to a destination, the fragment is created through the FragmentFactory
        // and added under the tag, so findFragmentByTag finds it next time. In this branch no x01
        // event is posted and no refresh runs.
        if (fragment == null) {
            final String className = destination.getClassName();
            fragment = manager.getFragmentFactory().instantiate(context.getClassLoader(), className);
            transaction.add(containerId, fragment, tag);
        } else {
            // On a repeat visit the code is overwritten with x01. Going back to monitor from
            // another tab therefore posts 200 and then 201.
            if (tag.equals(String.valueOf(R.id.library_nav))) {
                Logger.d("is library = " + tag);
                outputCode = 101;
            } else if (tag.equals(String.valueOf(R.id.monitor_nav))) {
                Logger.d("is monitor = " + tag);
                ifShowPrefButton = true;
                outputCode = 201;
            } else if (tag.equals(String.valueOf(R.id.schedule_nav))) {
                Logger.d("is schedule = " + tag);
                outputCode = 301;
            } else if (tag.equals(String.valueOf(R.id.preference_nav))) {
                Logger.d("is preference = " + tag);
                ifShowPrefButton = true;
                outputCode = 401;
            }
            if (outputCode != 0) {
                EventBus.getDefault().post(new OutputPost(((MainActivity)fragment.getActivity()).getOutputStatus(), outputCode, tag));
            }
            // Only the library fragment is refreshed when it is shown again. The other
            // destinations are shown as they were left.
            if (outputCode == 101) {
                ((LibraryFragment)fragment).refresh();
            }
            Logger.d("show fragment=" + tag + " id=" + containerId);
            transaction.show(fragment);
        }
        // Posted on every navigation, including the first, so the preference button state always
        // matches the new destination.
        EventBus.getDefault().post(new ManagerConfig(ifShowPrefButton));
        // Marking the target as primary lets the next call find it with
        // getPrimaryNavigationFragment and hide it. Without this, the old fragment would stay
        // visible.
        transaction.setPrimaryNavigationFragment(fragment);
        transaction.setReorderingAllowed(true);
        // 提交更改 没有回退栈
        transaction.commitNow();
        // Returns the destination only on the first navigation. Later calls return null, which
        // tells the navigation controller not to add to its back stack.
        return initialNavigate ? destination : null;
    }
}
