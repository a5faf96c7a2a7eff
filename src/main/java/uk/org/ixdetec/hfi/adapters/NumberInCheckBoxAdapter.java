/*
 * Lets the user give each row of a list a unique number taken from a shared pool. op is the pool
 * of unassigned numbers and always ends with "Reset". btnText holds the number chosen for each
 * row. options is the array form of op that the dialog shows. Tapping a row's button opens a
 * dialog. Picking a number moves it from the pool to that row and puts the row's previous number
 * back into the pool, while picking Reset clears every row. updateArray must run after each change
 * to op so that the dialog index matches op.
 */
package uk.org.ixdetec.hfi.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Dialogs;

public class NumberInCheckBoxAdapter extends BaseAdapter 
{
	public Context mContext;
	public ArrayList mArrayList;

	/**
	 * Receives the button from every getView call, so it can hold more entries than there are
	 * rows. Reset clears and re-enables all of them.
	 */
	public final ArrayList btnList; // holds the button objects
	public final ArrayList btnText; // hold the values assigned to the buttons
	public ArrayList loadAnswerList = null;
	// For dialog
	public final ArrayList op; // contains the values for the options available
	/**
	 * The field initializer is used until updateArray runs. The first constructor replaces it
	 * through initArray; the answer-loading constructor leaves it as only "Reset", matching its
	 * op.
	 */
	public String[] options = { "Reset" };

	public NumberInCheckBoxAdapter(Context context, ArrayList list) {
		mContext = context;
		mArrayList = list;
		op = new ArrayList();
		btnList = new ArrayList();
		btnText = new ArrayList();
		initArray(list.size());
	}

	/**
	 * Restores saved answers: btnText starts as a copy of listAns, and the pool holds only
	 * "Reset", so no further numbers can be picked until Reset refills it.
	 */
	public NumberInCheckBoxAdapter(Context context, ArrayList list,
			ArrayList listAns) {
		mContext = context;
		mArrayList = list;

		op = new ArrayList();
		op.add("Reset");

		btnList = new ArrayList();

		btnText = new ArrayList(listAns);
		loadAnswerList = listAns;
	}

	public static class Holder {
		public Button number;
		public TextView detail;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final Holder holder = new Holder();
		LayoutInflater inflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		convertView = inflater.inflate(R.layout.row_textincheckbox, parent,
				false);
		holder.number = (Button) convertView.findViewById(R.id.check);
		holder.detail = (TextView) convertView.findViewById(R.id.detail);

		btnList.add(holder.number);
		convertView.setTag(holder);

		String ans, desc = "";
		ans = (String) btnText.get(position);
		desc = (String) mArrayList.get(position);
		holder.detail.setText(desc);

		holder.number.setText(ans);

		// When answers were loaded, the saved text overrides the btnText value set just above. A
		// missing index or an element that is not text is caught and printed, and the earlier text
		// is kept.
		if (loadAnswerList != null) {
			try {
				holder.number.setText((CharSequence) loadAnswerList.get(position));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		holder.number.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
				builder.setTitle(Dialogs.getOrderListBMessage());

				builder.setItems(options, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// which indexes op because options was built from op by the last
						// updateArray.
						if (((String) op.get(which)).equalsIgnoreCase("Reset")) {
							// Refills the pool with 1 to n plus "Reset" and empties every answer
							// before the buttons are cleared.
							initArray(mArrayList.size());
							for (int i = 0; i < btnList.size(); i++) {
								((Button) btnList.get(i)).setText("");
								((Button) btnList.get(i)).setEnabled(true);
							}
							return;
						}
						String old = (String) btnText.get(position);
						holder.number.setText((CharSequence) op.get(which));
						btnText.set(position, (String) op.get(which));
						op.remove(which);
						// Puts the replaced number back just before "Reset". For example, with n=3
						// and op=[1,2,3,Reset], choosing 2 for a row gives op=[1,3,Reset].
						// Choosing 3 for the same row then removes 3 and inserts the old 2, giving
						// op=[1,2,Reset].
						if (old != null && old.length() > 0) {
							op.add(op.size() - 1, old);
						}
						updateArray();
					}
				});
				builder.show();
			}
		});

		return convertView;

	}

	@Override
	public int getCount() {
		return mArrayList.size();
	}

	@Override
	public Object getItem(int position) {
		return mArrayList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	/**
	 * Builds the pool for j rows. With j=3, op becomes [1,2,3,Reset] and btnText becomes three
	 * empty strings.
	 */
	public final void initArray(int j) {
		op.clear();
		btnText.clear();
		for (int i = 0; i < j; i++) {
			op.add(String.valueOf(i + 1));
			btnText.add("");
		}
		// after adding the above numbers add the option to reset values
		op.add("Reset");
		updateArray();
	}

	public final void updateArray() {
		options = (String[]) op.toArray(new String[op.size()]);
	}

	/**
	 * Returns a new list, so changes the caller makes do not affect the adapter's answers.
	 */
	public ArrayList returnOrder() {

		ArrayList tempList = new ArrayList();
		for (int i = 0; i < btnText.size(); i++) {
			tempList.add((String) btnText.get(i));
		}
		return tempList;
	}

	// check to see if all the buttons have been filled

	public boolean allFilled() {
		// Only "Reset" is left once every number has been assigned. After the answer-loading
		// constructor op already has size 1, so this returns true at once.
		if (op.size() > 1) {
			return false;
		} else {
			return true;
		}
	}

}
