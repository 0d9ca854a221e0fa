/*
 * Dialog for choosing a meetup's start (launch mode 0) or end (launch mode 1) with four
 * NumberPickers for date, AM/PM, hour and minute, saving the result into the activity-scoped
 * RoomMeetupViewModel's editing meetup. onCreate reads the mode and the meetup's start and end,
 * and derives the bounds: earliest start, start plus ten minutes, start plus three days, and a day
 * count up to one month ahead. onViewCreated fills the date picker and then builds AM/PM, hour and
 * minute in that order, because each later picker reads the earlier pickers' displayed values and
 * selected indexes. Each update method takes isRefresh: false selects from the stored meetup time,
 * true keeps the previously chosen label when it still exists in the narrowed range.
 */
package com.skt.jumpvr.fragment;

import com.skt.jumpvr.activity.RoomMeetupCreateActivity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.DateSelectedLayoutBinding;

import com.skt.jumpvr.R;
import com.skt.jumpvr.model.dataset.request.RequestPutRoomMeetup;
import com.skt.jumpvr.util.DataBindingAdapter2Kt;
import com.skt.jumpvr.util.LogUtil;
import com.skt.jumpvr.util.TimeUtil;
import com.skt.jumpvr.viewmodel.RoomMeetupViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class MeetupTimeDialogFragment extends AppCompatDialogFragment {
    public static final String TAG = MeetupTimeDialogFragment.class.getSimpleName();

    /**
     * Receives a chosen date and time as separate year, month, day, hour and minute values.
     */
    public interface TimeDialogListener {
        void onTimeSelected(int year, int month, int day, int hour, int minute);
    }

    /**
     * Static, so every instance shares it; onCreate overwrites the default with the whole days
     * from now to the same moment next month, truncated, plus one, and mode 0 lists that many date
     * entries including the first label.
     */
    public static int dayCount = 31;

    public RoomMeetupViewModel viewModel;
    public DateSelectedLayoutBinding binding;
    /**
     * Full twelve-hour range shown when no bound applies; narrowed copies replace it per refresh
     * without changing this array.
     */
    public final String[] hourValues = {"01","02","03","04","05","06","07","08","09","10","11","12"};
    /**
     * Minutes move in ten-minute steps, so bounds below are expected on ten-minute marks.
     */
    public final String[] minuteValues = {"00","10","20","30","40","50"};
    /**
     * 0 edits the start time and 1 edits the end time, read from the "launch_mode_key" argument;
     * without arguments it stays 0.
     */
    public int launchMode;

    /**
     * Earliest selectable start, from the view model with a zero offset; the first date entry in
     * mode 0 stands for this day.
     */
    public long baseTimeMillis;
    public long meetupStartMillis;
    public long meetupEndMillis;
    /**
     * Start plus ten minutes once onCreate finishes; the earliest end shown when the start day is
     * picked in mode 1.
     */
    public long minEndMillis;
    /**
     * Start plus three days; the latest end allowed on the last date entry in mode 1.
     */
    public long maxStartMillis;

    /**
     * The two times compared and saved by the save button, in milliseconds.
     */
    public Calendar startCalendar;
    public Calendar endCalendar;

    /**
     * Indexes into each picker's current displayed array, not clock values; in mode 1 date index 0
     * is the recurring entry.
     */
    public int selectedDayIndex;
    public int selectedAmPmIndex;
    public int selectedHourIndex;
    public int selectedMinuteIndex;

    public TimeDialogListener timeListener;

    /**
     * True only at exactly 23:50 local time, the last ten-minute slot, where start plus ten
     * minutes falls on the next date.
     */
    public boolean isStartAtLateNight() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(meetupStartMillis);
        if(calendar.get(Calendar.HOUR_OF_DAY) == 23 && calendar.get(Calendar.MINUTE) == 50) {
            return true;
        }
        return false;
    }

    // True when the last selectable day is chosen in end-time mode
    public boolean isLastDaySelected() {
        // The last date entry in mode 1 is start plus three days, where maxStartMillis caps the
        // end; binding must already be inflated.
        return (launchMode == 1 &&
                selectedDayIndex == binding.pickerDate.getMaxValue());
    }

    // True when the earliest selectable day is chosen, which limits the available times
    public boolean isStartDaySelected() {
        // Mode 0: index 0 is the label standing for the base day. Mode 1: index 1 counts only when
        // the start and its ten-minute minimum end share a date, e.g. start 14:30 and minimum
        // 14:40 give true, while at 23:50 the two dates differ and it gives false.
        if(launchMode == 0) {
            return binding.pickerDate.getValue() == 0;
        } else if(launchMode == 1) {
            boolean firstDay = binding.pickerDate.getValue() == 1;
            if (firstDay) {
                String startDateLabel = TimeUtil.formatDateWithPattern(requireContext(), meetupStartMillis);
                String minEndDateLabel = TimeUtil.formatDateWithPattern(requireContext(), minEndMillis);
                return startDateLabel.equalsIgnoreCase(minEndDateLabel);
            }
            return firstDay;
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the dialog theme; must run before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.Theme_MeetupDatePickerDialog);

        // Scoped to the activity, so the editing meetup is the same object the host screens
        // observe.
        viewModel = new ViewModelProvider(requireActivity()).get(RoomMeetupViewModel.class);
        Bundle bundle = getArguments();
        if (bundle != null) {
            launchMode = bundle.getInt("launch_mode_key");
        }

        long threeDayTime = TimeUnit.DAYS.toMillis(3);
        long tenMinuteTime = 10 * 60 * 1000L;

        // Same view-model helper with a zero offset; with ten minutes it gives the value on the
        // next line.
        baseTimeMillis = viewModel.getNextTenMinuteTime(requireContext(), 0);
        minEndMillis = viewModel.getNextTenMinuteTime(requireContext(), tenMinuteTime);

        RequestPutRoomMeetup meetup = viewModel.editingMeetup.getValue();
        // The editing meetup must be set before this dialog is created; otherwise this throws
        // NullPointerException.
        Objects.requireNonNull(meetup);
        // The meetup stores seconds; the pickers work in milliseconds.
        meetupStartMillis = (meetup.meetupStartUtc) * 1000L;
        // A missing end (zero or less) becomes start plus ten minutes, e.g. a start at 10:00 gives
        // an end at 10:10.
        if(viewModel.editingMeetup.getValue().meetupEndUtc <= 0) {
            meetupEndMillis = meetupStartMillis + tenMinuteTime;
        } else {
            meetupEndMillis = viewModel.editingMeetup.getValue().meetupEndUtc * 1000L;
        }
        // Replaces the value just computed from the view model, so the end's lower bound follows
        // the meetup's start rather than the current time.
        minEndMillis = meetupStartMillis + tenMinuteTime;
        maxStartMillis = meetupStartMillis + threeDayTime;

        startCalendar = Calendar.getInstance();
        startCalendar.setTimeInMillis(meetupStartMillis);
        endCalendar = Calendar.getInstance();
        endCalendar.setTimeInMillis(meetupEndMillis);
        LogUtil.logError(TAG, "onCreate endTime " + viewModel.editingMeetup.getValue().meetupEndUtc);

        Calendar maxCalendar = Calendar.getInstance();
        Calendar baseCalendar = Calendar.getInstance();
        // One month ahead of now sets the span of selectable start dates.
        maxCalendar.add(Calendar.MONTH, 1);

        long maxMillis = maxCalendar.getTimeInMillis();
        long baseMillis = baseCalendar.getTimeInMillis();

        // Truncating conversion, so a span just short of a whole day counts as one fewer day
        // before the plus one.
        dayCount = (int) TimeUnit.DAYS.convert((maxMillis - baseMillis), TimeUnit.MILLISECONDS) + 1;

        LogUtil.logDebug(TAG, "[" + TimeUtil.formatDateSafe(requireContext(), baseMillis) + "] START_DATE_COUNT[" + dayCount + "]");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.date_selected_layout, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Tapping outside dismisses without writing anything back.
        binding.dimView.setOnClickListener(v -> dismiss());

        binding.saveButton.setOnClickListener(v -> {
            // Equal start and end are rejected with a notice and the dialog stays open.
            if(viewModel.isSameStartEndTime(startCalendar.getTimeInMillis(), endCalendar.getTimeInMillis())){
                GenericDialogFragment.newMessageInstance(requireContext().getString(R.string.notice_popup_txt1))
                        .show(getParentFragmentManager(), null);
                return;
            }
            // Meetings shorter than ten minutes are rejected the same way.
            if (viewModel.getMeetingDurationMinutes(startCalendar.getTimeInMillis(), endCalendar.getTimeInMillis()) < 10) {
                GenericDialogFragment.newMessageInstance(requireContext().getString(R.string.notice_popup_txt2))
                        .show(getParentFragmentManager(), null);
                return;
            }
            RequestPutRoomMeetup editing = viewModel.editingMeetup.getValue();
            Objects.requireNonNull(editing);
            // Millisecond values are divided to whole seconds, dropping any remainder.
            editing.meetupStartUtc = (startCalendar.getTimeInMillis() / 1000);
            editing.meetupEndUtc = (endCalendar.getTimeInMillis() / 1000);
            // Only the create activity gets RESULT_OK, so it can tell the schedule was changed.
            if(requireActivity() instanceof RoomMeetupCreateActivity) {
                LogUtil.logDebug(TAG, "setResult RESULT_OK");
                requireActivity().setResult(Activity.RESULT_OK);
            }
            // Reassigns the same mutated object so LiveData observers are notified of the new
            // times.
            viewModel.editingMeetup.setValue(editing);
            dismiss();
        });

        // Setup date-picker
        try {
            List<String> dayCodeList = new ArrayList<>();
            // Index 0 is a label rather than a date; in mode 0 it stands for the base day.
            dayCodeList.add(requireContext().getString(R.string.label_select_schedule));
            if (launchMode == 0) {
                // Entry i is the base time plus i days; the entry whose date equals the meetup's
                // start date becomes selected, and if none does the index keeps its prior value, 0
                // for a new dialog.
                for (int i = 1; i < dayCount; i++) {
                    long millis = i * 24 * 60 * 60 * 1000L;
                    String selectedDate = TimeUtil.formatDateWithPattern(requireContext(), baseTimeMillis + millis);
                    String currentDate = TimeUtil.formatDateWithPattern(requireContext(), meetupStartMillis);
                    if (selectedDate.equalsIgnoreCase(currentDate)) {
                        selectedDayIndex = i;
                    }
                    dayCodeList.add(selectedDate);
                }
            } else if (launchMode == 1) {
                // Inserted ahead of the label, so mode 1 starts as [recurring, label, ...].
                dayCodeList.add(0, requireContext().getString(R.string.recurring_setting));
                RequestPutRoomMeetup meetup = viewModel.editingMeetup.getValue();
                Objects.requireNonNull(meetup);
                // Checks the raw stored end, not meetupEndMillis, which onCreate already replaced
                // with start plus ten minutes.
                boolean isRecurring = meetup.meetupEndUtc == 0;
                // A recurring meetup selects the recurring entry and greys out and disables the
                // time pickers.
                if (isRecurring) {
                    selectedDayIndex = 0;
                    binding.pickerAmPm.setEnabled(false);
                    binding.pickerHour.setEnabled(false);
                    binding.pickerMinute.setEnabled(false);
                    int disabledColor = requireContext().getColor(R.color.disabled_contents_txt);
                    DataBindingAdapter2Kt.setNumberPickerTextColor(binding.pickerAmPm, disabledColor);
                    DataBindingAdapter2Kt.setNumberPickerTextColor(binding.pickerHour, disabledColor);
                    DataBindingAdapter2Kt.setNumberPickerTextColor(binding.pickerMinute, disabledColor);
                    binding.pickerHourColon.setTextColor(disabledColor);
                } else {
                    // A non-recurring end starts on the start-day entry.
                    selectedDayIndex = 1;
                }
                String currentDate = TimeUtil.formatDateWithPattern(requireContext(), meetupStartMillis);
                // When the start isn't on the base day, the label is replaced by the start's
                // actual date.
                if (!currentDate.equalsIgnoreCase(TimeUtil.formatDateWithPattern(requireContext(), baseTimeMillis))) {
                    dayCodeList.set(1, currentDate);
                }
                // Appends the three days after the start; the entry matching the end date is
                // selected at i+1 because the recurring entry shifts positions, e.g. start on the
                // 5th and end on the 6th give i=1 and index 2. If the end is on the start day,
                // nothing matches and index 1 stays.
                for (int i = 1; i < 4; i++) {
                    long millis = i * 24 * 60 * 60 * 1000L;
                    String selectedDate = TimeUtil.formatDateWithPattern(requireContext(), meetupStartMillis + millis);
                    if(selectedDate.equalsIgnoreCase(TimeUtil.formatDateWithPattern(requireContext(), meetupEndMillis)) && selectedDayIndex != 0) {
                        selectedDayIndex = i+1;
                    }
                    dayCodeList.add(selectedDate);
                }
                // A start at 23:50 cannot end on the same day, so that day is dropped
                if(isStartAtLateNight()) {
                    dayCodeList.remove(1);
                    if(selectedDayIndex != 0) {
                        // Keeps the selection on the same date after the list shrinks; the
                        // recurring entry at 0 doesn't move.
                        selectedDayIndex -= 1;
                    }
                }
            }
            String[] dateArray = dayCodeList.toArray(new String[dayCodeList.size()]);
            // Clearing the labels first lets the range change without the old labels and the new
            // bounds disagreeing; the same pattern is used for every picker.
            binding.pickerDate.setDisplayedValues(null);
            binding.pickerDate.setMaxValue(dateArray.length - 1);
            // With wrapping off, out-of-range values passed to setValue are clamped to the range
            // rather than wrapped.
            binding.pickerDate.setWrapSelectorWheel(false);
            binding.pickerDate.setDisplayedValues(dateArray);
            binding.pickerDate.setValue(selectedDayIndex);
            binding.pickerDate.setOnValueChangedListener(new PickerValueChangeListener(this, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Setup AM_PM-picker
        updateAmPmPicker(false);

        // Setup hour-picker
        updateHourPicker(false);

        // NumberPicker for minute
        updateMinutePicker(false);
    }

    /**
     * Offers AM and PM unless a bound rules one out: when the first selectable day is chosen and
     * its bound (base time in mode 0, minimum end in mode 1) is in the afternoon, only PM is
     * shown, e.g. a base of 15:20 leaves PM alone. On the last day in mode 1 a morning
     * maxStartMillis leaves only AM.
     */
    public void updateAmPmPicker(boolean isRefresh) {
        try {
            String[] amPmValues = {getString(R.string.label_schedule_am), getString(R.string.label_schedule_pm)};
            Calendar calendar = Calendar.getInstance();
            if(isStartDaySelected()) {
                if(launchMode == 0) {
                    calendar.setTimeInMillis(baseTimeMillis);
                } else if(launchMode == 1){
                    calendar.setTimeInMillis(minEndMillis);
                }
                int am_pm = calendar.get(Calendar.AM_PM);
                if(am_pm == Calendar.PM) {
                    amPmValues = new String[]{getString(R.string.label_schedule_pm)};
                } else {
                    amPmValues = new String[]{getString(R.string.label_schedule_am), getString(R.string.label_schedule_pm)};
                }
            } else {
                if(launchMode == 0) {
                    amPmValues = new String[]{getString(R.string.label_schedule_am), getString(R.string.label_schedule_pm)};
                } else if(launchMode == 1) {
                    if(isLastDaySelected()) {
                        calendar.setTimeInMillis(maxStartMillis);
                        int am_pm = calendar.get(Calendar.AM_PM);
                        if(am_pm == Calendar.AM) {
                            amPmValues = new String[]{getString(R.string.label_schedule_am)};
                        } else {
                            amPmValues = new String[]{getString(R.string.label_schedule_am), getString(R.string.label_schedule_pm)};
                        }
                    } else {
                        amPmValues = new String[]{getString(R.string.label_schedule_am), getString(R.string.label_schedule_pm)};
                    }
                }
            }
            if(isRefresh) {
                // With a single label, the index is set from the Calendar.PM or Calendar.AM
                // constant for the side kept.
                if(amPmValues.length == 1) {
                    if (isStartDaySelected()) {
                        selectedAmPmIndex = Calendar.PM;
                    } else if (isLastDaySelected()) {
                        selectedAmPmIndex = Calendar.AM;
                    }
                }
            } else {
                if(launchMode == 0) {
                    calendar.setTimeInMillis(meetupStartMillis);
                } else if(launchMode == 1) {
                    calendar.setTimeInMillis(meetupEndMillis);
                }
                // On first build the index comes from the stored start (mode 0) or end (mode 1),
                // matching AM 0 and PM 1 in the two-label array.
                selectedAmPmIndex = calendar.get(Calendar.AM_PM);
            }
            LogUtil.logDebug(TAG,"AM_PM " + Calendar.getInstance().get(Calendar.AM_PM));
            LogUtil.logDebug(TAG,"HOUR " + Calendar.getInstance().get(Calendar.HOUR));
            LogUtil.logDebug(TAG,"HOUR_OF_DAY " + Calendar.getInstance().get(Calendar.HOUR_OF_DAY));

            binding.pickerAmPm.setDisplayedValues(null);
            binding.pickerAmPm.setMaxValue(amPmValues.length - 1);
            binding.pickerAmPm.setWrapSelectorWheel(false);
            binding.pickerAmPm.setDisplayedValues(amPmValues);
            binding.pickerAmPm.setValue(selectedAmPmIndex);
            binding.pickerAmPm.setOnValueChangedListener(new NumberPickerListener2(this, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("DefaultLocale")
    public void updateHourPicker(boolean isRefresh) {
        try {
            String[] hourValues = this.hourValues;
            Calendar calendar = Calendar.getInstance();
            if(isStartDaySelected()) {
                if(launchMode == 0) {
                    calendar.setTimeInMillis(baseTimeMillis);
                } else if(launchMode == 1){
                    calendar.setTimeInMillis(minEndMillis);
                }
                int am_pm = calendar.get(Calendar.AM_PM);
                int hour = calendar.get(Calendar.HOUR);
                LogUtil.logDebug(TAG, "hour: " + hour);
                // Hours run upward from the bound's 12-hour HOUR: a bound at 15:20 gives HOUR 3
                // and nine entries "03" to "11", while HOUR 0 gives twelve entries "01" to "12".
                if(am_pm == selectedAmPmIndex || (am_pm == Calendar.PM && binding.pickerAmPm.getDisplayedValues().length == 1 )) {
                    hourValues = new String[12 - hour];
                    hour = (hour == 0) ? (hour + 1) : hour;
                    for(int i=0;i<hourValues.length;i++) {
                        hourValues[i] = String.format("%02d", hour);
                        hour += 1;
                    }
                }
            } else if(launchMode == 1 && isLastDaySelected()) {
                calendar.setTimeInMillis(maxStartMillis);
                int am_pm = calendar.get(Calendar.AM_PM);
                // Hours up to the cap end with "12": maxStartMillis at 09:30 gives HOUR 9 and
                // entries "01" to "09" followed by "12".
                if(am_pm == selectedAmPmIndex || (binding.pickerAmPm.getDisplayedValues().length == 1 && selectedAmPmIndex == Calendar.AM)) {
                    int hour = calendar.get(Calendar.HOUR);
                    hourValues = new String[hour+1];
                    hourValues[hourValues.length-1] = "12";
                    for(int i=hourValues.length-2;i>=0;i--) {
                        hourValues[i] = String.format("%02d", hour);
                        hour -= 1;
                    }
                }
            }

            if(!isRefresh) {
                if(launchMode == 0) {
                    calendar.setTimeInMillis(meetupStartMillis);
                } else if(launchMode == 1) {
                    calendar.setTimeInMillis(meetupEndMillis);
                }
                int hour = calendar.get(Calendar.HOUR);
                // HOUR 0 means twelve o'clock on the picker, so it is labelled "12"; if no entry
                // matches, the previous index is kept.
                String hourLabel = String.format("%02d", hour == 0 ? 12 : hour);
                for(int i=0;i<hourValues.length;i++) {
                    if(hourLabel.equalsIgnoreCase(hourValues[i])) {
                        selectedHourIndex = i;
                        break;
                    }
                }
            } else {
                LogUtil.logDebug(TAG, "hourOffset: " + selectedHourIndex);
                // Reads the label under the old index from the picker before its values are
                // replaced, so the same hour can be found in the new array; if it is absent the
                // index falls back to 0.
                String hourLabel = binding.pickerHour.getDisplayedValues()[selectedHourIndex];
                if(hourLabel != null) {
                    selectedHourIndex = 0;
                    for (int i=0;i<hourValues.length;i++) {
                        if(hourLabel.equalsIgnoreCase(hourValues[i])) {
                            selectedHourIndex = i;
                            LogUtil.logDebug(TAG, "break hourOffset: " + selectedHourIndex);
                            break;
                        }
                    }
                } else {
                    selectedHourIndex = hourValues.length-1;
                }
            }

            binding.pickerHour.setDisplayedValues(null);
            binding.pickerHour.setMaxValue(hourValues.length - 1);
            binding.pickerHour.setWrapSelectorWheel(false);
            binding.pickerHour.setDisplayedValues(hourValues);
            binding.pickerHour.setValue(selectedHourIndex);
            binding.pickerHour.setOnValueChangedListener(new NumberPickerChangeListener(this, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("DefaultLocale")
    public void updateMinutePicker(boolean isRefresh) {
        try {
            String[] minuteValues = this.minuteValues;
            Calendar calendar = Calendar.getInstance();
            if(isStartDaySelected()) {
                if(launchMode == 0) {
                    calendar.setTimeInMillis(baseTimeMillis);
                } else if(launchMode == 1){
                    calendar.setTimeInMillis(minEndMillis);
                }
                int minute = calendar.get(Calendar.MINUTE);
                int am_pm = calendar.get(Calendar.AM_PM);
                int hour = calendar.get(Calendar.HOUR);
                LogUtil.logDebug(TAG, "minute: " + minute);
                if(am_pm == selectedAmPmIndex || (binding.pickerAmPm.getDisplayedValues().length == 1 && selectedAmPmIndex == Calendar.AM)) {
                    String hourLabel = String.format("%02d",hour == 0 ? 12 : hour);
                    if(hourLabel.equalsIgnoreCase(binding.pickerHour.getDisplayedValues()[selectedHourIndex])) {
                        // Minutes run from the bound's minute in steps of ten: minute 20 gives
                        // (60-20)/10 = 4 entries, "20" to "50".
                        minuteValues = new String[(60-minute)/10];
                        for(int i=0;i<minuteValues.length;i++) {
                            minuteValues[i] = String.format("%02d", minute);
                            minute += 10;
                        }
                    }
                }
            } else if(launchMode == 1 && isLastDaySelected()) {
                calendar.setTimeInMillis(maxStartMillis);
                int am_pm = calendar.get(Calendar.AM_PM);
                int hour = calendar.get(Calendar.HOUR);
                int minute = calendar.get(Calendar.MINUTE);
                if(am_pm == selectedAmPmIndex || (binding.pickerAmPm.getDisplayedValues().length == 1 && selectedAmPmIndex == Calendar.AM)) {
                    String hourLabel = String.format("%02d",hour == 0 ? 12 : hour);
                    if(hourLabel.equalsIgnoreCase(binding.pickerHour.getDisplayedValues()[selectedHourIndex])) {
                        // Minutes run from "00" up to the cap: minute 30 gives (30+10)/10 = 4
                        // entries, "00" to "30".
                        minuteValues = new String[(minute+10)/10];
                        for(int i=0;i<minuteValues.length;i++) {
                            minuteValues[i] = String.format("%02d", (i*10));
                        }
                    }
                }
            }

            if(isRefresh) {
                // The old label is taken before the picker is reset; if the new array lacks it the
                // index becomes 0.
                String minuteLabel = binding.pickerMinute.getDisplayedValues()[selectedMinuteIndex];
                selectedMinuteIndex = 0;
                for(int i=0;i<minuteValues.length;i++) {
                    if(minuteLabel.equalsIgnoreCase(minuteValues[i])) {
                        selectedMinuteIndex = i;
                        break;
                    }
                }
            } else {
                if(launchMode == 0) {
                    calendar.setTimeInMillis(meetupStartMillis);
                } else if(launchMode == 1) {
                    calendar.setTimeInMillis(meetupEndMillis);
                }
                // "%02d" pads with a zero, so minute 0 gives "00" and matches the "00" label.
                String minuteLabel = String.format("%02d",calendar.get(Calendar.MINUTE));
                for(int i=0;i<minuteValues.length;i++) {
                    if(minuteLabel.equalsIgnoreCase(minuteValues[i])) {
                        selectedMinuteIndex = i;
                        break;
                    }
                }
            }

            // Clears the old labels before changing the range, as with the other pickers, then
            // shows the new minutes and selects the chosen index.
            binding.pickerMinute.setDisplayedValues(null);
            binding.pickerMinute.setMaxValue(minuteValues.length - 1);
            binding.pickerMinute.setWrapSelectorWheel(false);
            binding.pickerMinute.setDisplayedValues(minuteValues);
            binding.pickerMinute.setValue(selectedMinuteIndex);
            binding.pickerMinute.setOnValueChangedListener(new NumberPickerListener3(this, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
