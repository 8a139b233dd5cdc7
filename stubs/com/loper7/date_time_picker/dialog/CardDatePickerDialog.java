// Stand-in for the date-time picker library (com.loper7.date_time_picker), which Maven Central does
// not serve: a plain AlertDialog that holds Android's DatePicker and the confirm button given.
package com.loper7.date_time_picker.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.DatePicker;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CardDatePickerDialog extends AlertDialog {
  private CardDatePickerDialog(Context context) {
    super(context);
  }

  public static class Builder {
    private final Context context;
    private long defaultTime = System.currentTimeMillis();
    private long maxTime;
    private String chooseText;
    private Function1<Long, Unit> onChoose;

    public Builder(Context context) {
      this.context = context;
    }

    /** The library's card look (back-to-now button, background, colour) has no part here. */
    public Builder showBackNow(boolean show) {
      return this;
    }

    public Builder setBackGroundModel(int model) {
      return this;
    }

    public Builder setThemeColor(int color) {
      return this;
    }

    /** Android's DatePicker shows year, month and day: the types 0, 1 and 2 that the album asks for. */
    public Builder setDisplayType(int... types) {
      return this;
    }

    public Builder setDefaultTime(long millis) {
      defaultTime = millis;
      return this;
    }

    public Builder setMaxTime(long millis) {
      maxTime = millis;
      return this;
    }

    /** onChoose gets the chosen day, in milliseconds, when the button with that text is tapped. */
    public Builder setOnChoose(String text, Function1<Long, Unit> onChoose) {
      chooseText = text;
      this.onChoose = onChoose;
      return this;
    }

    public CardDatePickerDialog build() {
      CardDatePickerDialog dialog = new CardDatePickerDialog(context);
      DatePicker picker = new DatePicker(context);
      picker.setMaxDate(maxTime);
      Calendar calendar = Calendar.getInstance();
      calendar.setTimeInMillis(defaultTime);
      picker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
      dialog.setView(picker);
      dialog.setButton(BUTTON_POSITIVE, chooseText, (d, which) -> {
        calendar.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
        onChoose.invoke(calendar.getTimeInMillis());
      });
      return dialog;
    }
  }
}
