/*
 * Holds one text value, seeded in the constructor and exposed to observers only as read-only
 * LiveData.
 */
package com.lanrotra.mwclientandroid.ui.slideshow;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class PlaylistViewModel extends ViewModel {

    private MutableLiveData<String> mText;

    public PlaylistViewModel() {
        // setValue must run on the main thread, so this ViewModel must be created there.
        mText = new MutableLiveData<>();
        mText.setValue("");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
