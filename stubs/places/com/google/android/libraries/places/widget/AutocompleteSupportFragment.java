// Stand-in for com.google.android.libraries.places.widget.AutocompleteSupportFragment (Places SDK, not
// served): a search box for places. The place search is a Google API service that is not here, so a
// search ends in onError with API_NOT_CONNECTED (after Places.initialize) or DEVELOPER_ERROR
// (before it), and no place is ever selected.
package com.google.android.libraries.places.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;

import java.util.ArrayList;
import java.util.List;

public class AutocompleteSupportFragment extends Fragment {
    private final List<Place.Field> mPlaceFields = new ArrayList<>();
    private PlaceSelectionListener mListener;

    public AutocompleteSupportFragment setPlaceFields(List<Place.Field> placeFields) {
        mPlaceFields.clear();
        mPlaceFields.addAll(placeFields);
        return this;
    }

    public void setOnPlaceSelectedListener(PlaceSelectionListener listener) {
        mListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EditText search = new EditText(inflater.getContext());
        search.setSingleLine(true);
        search.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        search.setOnEditorActionListener((view, actionId, event) -> {
            search(view.getText().toString());
            return true;
        });
        return search;
    }

    private void search(String query) {
        if (mListener == null || query.trim().isEmpty()) {
            return;
        }
        int code = Places.isInitialized() ? CommonStatusCodes.API_NOT_CONNECTED : CommonStatusCodes.DEVELOPER_ERROR;
        mListener.onError(new Status(code, "Place search is not available"));
    }
}
