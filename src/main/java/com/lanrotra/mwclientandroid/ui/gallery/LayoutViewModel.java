/*
 * Holds one text value for observers, starting as an empty string; callers get it through the
 * read-only LiveData type.
 */
package com.lanrotra.mwclientandroid.ui.gallery;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class LayoutViewModel extends ViewModel {

    private MutableLiveData<String> mText;

    public LayoutViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
