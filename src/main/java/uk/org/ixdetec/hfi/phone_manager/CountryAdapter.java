/*
 * Shows countries as cards with flag, name and dial code, and keeps one highlighted selection. The
 * constructor copies the given list twice: countries is what is displayed and is replaced in place
 * by filterList, while fullList keeps the starting contents so resetList can restore them. Tapping
 * a card records it as selectedCountry, rebinds every row so the highlight moves, then reports the
 * choice through CountrySelectListener.
 */
package uk.org.ixdetec.hfi.phone_manager;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import uk.org.ixdetec.hfi.R;

public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.ViewHolder> {
    public final List countries;
    public final CountrySelectListener listener;
    public final List fullList;
    public CountryInfo selectedCountry=null;
    public CountryAdapter(List<CountryInfo> countries, CountrySelectListener listener) {
        this.countries = new ArrayList<>(countries);
        this.fullList = new ArrayList<>(countries);
        this.listener = listener;
    }

    @NonNull
    @Override
    public CountryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_country, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CountryAdapter.ViewHolder holder, int position) {
        CountryInfo info = (CountryInfo) countries.get(position);

        String dial_code = info.getDial_code();
        holder.textFlag.setText(info.getFlagEmoji());
        holder.textCountryName.setText(info.getName());
        holder.textDialCode.setText(dial_code);

        // The click only acts when a listener was supplied, so without one no row can be selected.
        // It writes back the dial code read at bind time before making the item the selection.
        holder.cardView.setOnClickListener(v->{
          if (info!=null){
              if (listener != null) {
                  info.setDial_code(dial_code);
                  setSelectedCountry(info);
                  listener.onCountrySelected(info);
              }
          }
       });
        // Selection is compared by value, not by object: the name must match ignoring case and the
        // dial code exactly, so a selected "spain"/+34 highlights "Spain"/+34 but not "Spain"/+35.
        if (selectedCountry != null && selectedCountry.getName().equalsIgnoreCase(info.getName()) && selectedCountry.getDial_code().equals(info.getDial_code())) {
            holder.cardView.setCardBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(),R.color.selectedItemBackground));
        } else {
            holder.cardView.setCardBackgroundColor(Color.WHITE);
        }
    }

    @Override
    public int getItemCount() {
        return countries.size();
    }

    /**
     * Clears then refills the displayed list and redraws every row; fullList is untouched, so any
     * filter can be undone with resetList.
     */
    public void filterList(List<CountryInfo> filteredList) {
        countries.clear();
        countries.addAll(filteredList);
        notifyDataSetChanged();
    }

    public void resetList() {
        filterList(fullList); // full list
    }

    /**
     * Rebinding every row is what clears the old highlight and draws the new one.
     */
    public void setSelectedCountry(CountryInfo selectedCountry) {
        this.selectedCountry = selectedCountry;
        notifyDataSetChanged(); // Update UI
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textFlag, textCountryName, textDialCode;
        public CardView cardView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textFlag = itemView.findViewById(R.id.textFlag);
            textCountryName = itemView.findViewById(R.id.textCountryName);
            textDialCode = itemView.findViewById(R.id.textDialCode);
            cardView = itemView.findViewById(R.id.item_view);
        }
    }

    public interface CountrySelectListener {
        void onCountrySelected(CountryInfo countryInfo);
    }
}
