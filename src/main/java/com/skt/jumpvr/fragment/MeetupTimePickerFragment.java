/*
 * Date-and-time wheel picker for a meetup's start (launchMode 0) or end (launchMode 1). onCreate
 * reads the edited meetup from the activity-scoped MeetupRoomViewModel and derives the bounds: an
 * earliest start, a minimum end, and a cap 72 hours after the start. onViewCreated fills the date
 * wheel, then calls updateAmPm, updateHours and updateMinutes in that order. The order matters
 * because each later wheel reads the index fields and displayed labels the earlier one just set.
 * With a true flag, each update method keeps the current choice by matching its label in the new
 * range, instead of reading the stored time.
 */
package com.skt.jumpvr.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.DateSelectBinding;

import com.skt.jumpvr.R;
import com.skt.jumpvr.model.dataset.request.RequestPutRoomMeetup;
import com.skt.jumpvr.util.DataBindingAdapter2Kt;
import com.skt.jumpvr.util.LogUtil;
import com.skt.jumpvr.util.TimeUtil;
import com.skt.jumpvr.viewmodel.MeetupRoomViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class MeetupTimePickerFragment extends Fragment {
    public DateSelectBinding binding;

    /**
     * Start and end of the meetup being edited, in epoch milliseconds. The view model stores them
     * in seconds, hence the multiplication by 1000 in onCreate.
     */
    public long meetupStartMillis;
    public long meetupEndMillis;
    /**
     * Bounds the wheels are clipped against. earliestMillis applies to a start picked today,
     * minEndMillis to an end on the start day, and maxMillis to an end on the last listed date.
     */
    public long earliestMillis;
    public long minEndMillis;
    public long maxMillis;
    public Calendar startCalendar;
    public Calendar endCalendar;

    /**
     * Each wheel's selection as a position in the array it currently displays, except amPmIndex,
     * which is set from Calendar.AM_PM (0 for AM, 1 for PM). The update methods rebuild the
     * arrays, so these must be remapped every time.
     */
    public int amPmIndex;
    public int hourIndex;
    public int minuteIndex;
    public int dateIndex;
    // True when the start is 23:50: the wheel then leaves out the start's day, and Save counts from the day after.
    public boolean isEndOfDay;

    public MeetupRoomViewModel viewModel;

    public static final String TAG = MeetupTimePickerFragment.class.getSimpleName();

    // 0: picking the start time, 1: picking the end time
    public int launchMode;
    public Callback callback;
    /**
     * Static, so the value computed in onCreate is shared by every instance. It starts at 31 and
     * is replaced by the number of days from now to the same moment next month, plus one.
     */
    public static int dayCount = 31;

    /**
     * Labels for a 12-hour clock. Calendar.HOUR reports the first hour of each half-day as 0,
     * which is why the update methods turn 0 into "12" before matching.
     */
    public final String[] hourValues = new String[]{"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"};
    public final String[] minuteValues = new String[]{"00", "10", "20", "30", "40", "50"};

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so this picker sees the same edit meetup as the room screen that
        // holds it.
        viewModel = new ViewModelProvider(requireActivity()).get(MeetupRoomViewModel.class);

        Bundle args = getArguments();
        if (args != null) {
            // Without arguments, or without this key, launchMode stays 0 and the picker edits the
            // start time.
            launchMode = args.getInt("launch_mode_key");
        }

        earliestMillis = viewModel.getNextTenMinuteMillis(0L);
        minEndMillis = viewModel.getNextTenMinuteMillis(600000L);
        // requireNonNull makes a missing edit meetup fail here with NullPointerException.
        meetupStartMillis = Objects.requireNonNull(viewModel.editMeetupLiveData.getValue()).meetupStartUtc * 1000L;
        
        // With no end stored (zero or less), the default end is the current minute floored to a
        // ten-minute mark plus 20. For example, 14:37 becomes 14:50. At 14:45 the minute is set to
        // 60, which Calendar rolls into 15:00.
        if (viewModel.editMeetupLiveData.getValue().meetupEndUtc <= 0) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());

            int minute = calendar.get(Calendar.MINUTE);

            calendar.set(Calendar.MINUTE, Math.floorDiv(minute, 10) * 10 + 10 * 2);
            meetupEndMillis = calendar.getTimeInMillis();

            LogUtil.logError(TAG, "endResolveTime: " + TimeUtil.formatDateSafe(requireContext(), meetupEndMillis));
        } else {
            meetupEndMillis = viewModel.editMeetupLiveData.getValue().meetupEndUtc * 1000L;
        }

        // The end time is rounded up to the next ten-minute mark and kept at least ten minutes after the start
        long now = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(now);
        // For example, 14:37 gives 14:40, while exactly 14:40 gives 14:50 because 10 − 0 adds a
        // full ten minutes. The seconds of now are kept.
        minEndMillis = now + (10 - Math.floorMod(calendar.get(Calendar.MINUTE), 10)) * DateUtils.MINUTE_IN_MILLIS;
        // When the start plus ten minutes would reach that mark, the view model's next ten-minute
        // value is used instead. The max on the next line then keeps the end at least ten minutes
        // past the start in every case.
        if (meetupStartMillis + 600000L >= minEndMillis) {
            minEndMillis = viewModel.getNextTenMinuteMillis(0L);
        }
        minEndMillis = Math.max(minEndMillis, meetupStartMillis + 600000L);

        // The end may be set up to 72 hours after the start.
        maxMillis = meetupStartMillis + 259200000L;

        startCalendar = Calendar.getInstance();
        startCalendar.setTimeInMillis(meetupStartMillis);

        endCalendar = Calendar.getInstance();
        endCalendar.setTimeInMillis(meetupEndMillis);

        Calendar from = Calendar.getInstance();
        Calendar to = Calendar.getInstance();
        // dayCount is the whole days between now and the same moment next month, plus one. For
        // example, a 30-day gap gives 31 entries on the start date wheel, with today included.
        from.add(Calendar.MONTH, 1);

        long lFrom = from.getTimeInMillis();
        long lTo = to.getTimeInMillis();

        long diff = lFrom - lTo;
        dayCount = (int) TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS) + 1;

        LogUtil.logDebug(TAG, "[" + TimeUtil.formatDateSafe(requireContext(), lTo) + "] START_DATE_COUNT[" + dayCount + "]");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.room_end_time_select_layout, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.saveButton.setOnClickListener(new FragmentClickListener3(this, 4));
        binding.dimView.setOnClickListener(new FragmentClickListener2(this, 3));

        // Any exception while building the date wheel is only printed, and the time wheels below
        // are still set up.
        try {
            final List<String> dateList = new ArrayList<>();
            dateList.add(requireContext().getString(R.string.today));

            // Start mode: index 0 is "today", and indexes 1 to dayCount − 1 are dates counted on
            // from earliestMillis. dateIndex moves to the entry whose text matches the stored
            // start; otherwise it keeps its current value, which is 0 on first creation.
            if (launchMode == 0) {
                for (int i = 1; i < dayCount; i++) {
                    String strDate = TimeUtil.formatDateWithPattern(requireContext(), earliestMillis + i * DateUtils.DAY_IN_MILLIS);

                    if (strDate.equalsIgnoreCase(TimeUtil.formatDateWithPattern(requireContext(), meetupStartMillis))) {
                        dateIndex = i;
                    }
                    dateList.add(strDate);
                }
            } else if (launchMode == 1) {
                // End mode: inserting "original time" at index 0 pushes "today" to index 1. The
                // three loop dates follow after it.
                dateList.add(0, requireContext().getString(R.string.original_time));

                RequestPutRoomMeetup meetup = viewModel.editMeetupLiveData.getValue();
                // With no stored end, the wheel starts on "original time" and the three time
                // wheels are disabled and greyed out.
                if (Objects.requireNonNull(meetup).meetupEndUtc == 0) {
                    dateIndex = 0;

                    binding.amPmPicker.setEnabled(false);
                    binding.hourPicker.setEnabled(false);
                    binding.minutePicker.setEnabled(false);

                    int fontColor = requireContext().getColor(R.color.whiteB3);
                    DataBindingAdapter2Kt.setNumberPickerTextColor(binding.amPmPicker, fontColor);
                    DataBindingAdapter2Kt.setNumberPickerTextColor(binding.hourPicker, fontColor);
                    DataBindingAdapter2Kt.setNumberPickerTextColor(binding.minutePicker, fontColor);

                    binding.hourColon.setTextColor(fontColor);
                } else {
                    dateIndex = 1;
                }

                String strDate = TimeUtil.formatDateWithPattern(requireContext(), meetupStartMillis);
                // When the start is on a different day from the earliest start, slot 1 shows the
                // start's own date instead of "today".
                if (!strDate.equalsIgnoreCase(TimeUtil.formatDateWithPattern(requireContext(), earliestMillis))) {
                    dateList.set(1, strDate);
                }

                // The entries are the start date plus one to three days. dateIndex becomes i + 1
                // when the stored end falls on that date, so an end one day after the start
                // selects index 2.
                for (int i = 1; i < 4; i++) {
                    String endDateString = TimeUtil.formatDateWithPattern(requireContext(), meetupStartMillis + i * DateUtils.DAY_IN_MILLIS);
                    if (endDateString.equalsIgnoreCase(TimeUtil.formatDateWithPattern(requireContext(), meetupEndMillis))) {
                        dateIndex = i + 1;
                    }
                    dateList.add(endDateString);
                }

                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(meetupStartMillis);
                isEndOfDay = calendar.get(Calendar.HOUR_OF_DAY) == 23 && calendar.get(Calendar.MINUTE) == 50;

                // A start at 23:50 leaves no end time on the start day
                if (isEndOfDay) {
                    dateList.remove(1);
                    // Removing slot 1 shifts every later date down by one, so the selected index
                    // follows; index 0 ("original time") stays where it is.
                    if (dateIndex > 0) dateIndex--;
                }
            }

            String[] dateString = dateList.toArray(new String[dateList.size()]);

            // Displayed values are cleared before the new max is set, so NumberPicker never
            // indexes an older, shorter array while its range changes. Every wheel repeats this
            // reset.
            binding.datePicker.setDisplayedValues(null);
            binding.datePicker.setMaxValue(dateString.length - 1);
            binding.datePicker.setWrapSelectorWheel(false);
            binding.datePicker.setDisplayedValues(dateString);
            binding.datePicker.setValue(dateIndex);
            binding.datePicker.setOnValueChangedListener(new NumberPickerChangeListener(this, 1));
        } catch (Exception e) {
            e.printStackTrace();
        }

        updateAmPm(false);
        updateHours(false);
        updateMinutes(false);
    }

    /**
     * Builds the AM/PM wheel. It shows only PM when today's lower bound is already in the
     * afternoon, only AM when the last end date's cap is in the morning, and both otherwise. With
     * isDateChanged false, amPmIndex comes from the stored start or end. With true and a one-entry
     * list, it becomes 1 on today and 0 on the last day, and is otherwise left as it was.
     */
    public void updateAmPm(boolean isDateChanged) {
        try {
            String[] ampmString = {
                getString(R.string.am_time),
                getString(R.string.pm_time)
            };

            Calendar calendar = Calendar.getInstance();
            boolean isToday = isToday();

            // For example, an earliest start of 15:20 leaves only PM, while 09:20 keeps both.
            if (isToday && launchMode == 0) {
                calendar.setTimeInMillis(earliestMillis);
                if (calendar.get(Calendar.AM_PM) == Calendar.PM) {
                    ampmString = new String[]{getString(R.string.pm_time)};
                } else {
                    ampmString = new String[]{getString(R.string.am_time), getString(R.string.pm_time)};
                }
            } else if (!isToday && launchMode == 0) {
                ampmString = new String[]{getString(R.string.am_time), getString(R.string.pm_time)};
            } else if (isToday && launchMode == 1) {
                calendar.setTimeInMillis(minEndMillis);

                if (calendar.get(Calendar.AM_PM) == Calendar.PM) {
                    ampmString = new String[]{getString(R.string.pm_time)};
                } else {
                    ampmString = new String[]{getString(R.string.am_time), getString(R.string.pm_time)};
                }
            } else if (launchMode == 1 && isLastDay()) {
                calendar.setTimeInMillis(maxMillis);

                if (calendar.get(Calendar.AM_PM) == Calendar.AM) {
                    ampmString = new String[]{getString(R.string.am_time)};
                } else {
                    ampmString = new String[]{getString(R.string.am_time), getString(R.string.pm_time)};
                }
            } else if (!isToday && launchMode == 1) {
                ampmString = new String[]{getString(R.string.am_time), getString(R.string.pm_time)};
            }

            if (isDateChanged) {
                if (ampmString.length == 1) {
                    if (isToday) {
                        amPmIndex = 1;
                    } else if (isLastDay()) {
                        amPmIndex = 0;
                    }
                } 
            } else {
                // amPmIndex takes the stored time's AM_PM value, 0 or 1, which lines up with the
                // two-entry wheel.
                if (launchMode == 0) {
                    calendar.setTimeInMillis(meetupStartMillis);
                } else if (launchMode == 1) {
                    calendar.setTimeInMillis(meetupEndMillis);
                }
                amPmIndex = calendar.get(Calendar.AM_PM);
            }

            LogUtil.logDebug(TAG, "AM_PM " + Calendar.getInstance().get(Calendar.AM_PM));
            LogUtil.logDebug(TAG, "HOUR " + Calendar.getInstance().get(Calendar.HOUR));
            LogUtil.logDebug(TAG, "HOUR_OF_DAY " + Calendar.getInstance().get(Calendar.HOUR_OF_DAY));

            binding.amPmPicker.setDisplayedValues(null);
            binding.amPmPicker.setMaxValue(ampmString.length - 1);
            binding.amPmPicker.setWrapSelectorWheel(false);
            binding.amPmPicker.setDisplayedValues(ampmString);
            binding.amPmPicker.setValue(amPmIndex);
            binding.amPmPicker.setOnValueChangedListener(new NumberPickerListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("DefaultLocale")
    public void updateHours(boolean isAmPmChanged) {
        try {
            String[] hourArray = hourValues;

            Calendar calendar = Calendar.getInstance();
            boolean isToday = isToday();

            if (isToday) {
                if (launchMode == 0) {
                    calendar.setTimeInMillis(earliestMillis);
                } else if (launchMode == 1) {
                    calendar.setTimeInMillis(minEndMillis);
                }

                int clippingAmPm = calendar.get(Calendar.AM_PM);
                int clippingHour = calendar.get(Calendar.HOUR);

                LogUtil.logDebug(TAG, "hour: " + clippingHour);

                if (clippingAmPm == amPmIndex || (clippingAmPm == Calendar.PM && binding.amPmPicker.getDisplayedValues().length == 1)) {
                    // For example, a bound at 3:20 PM gives 03 through 11. A bound in hour 0 gives
                    // twelve labels, 01 through 12.
                    hourArray = new String[12 - clippingHour];

                    if (clippingHour == 0) {
                        clippingHour += 1;
                    }

                    for (int i = 0; i < hourArray.length; i++) {
                        hourArray[i] = String.format("%02d", clippingHour);
                        clippingHour += 1;
                    }
                }
            } else if (launchMode == 1 && isLastDay()) {
                calendar.setTimeInMillis(maxMillis);

                if (calendar.get(Calendar.AM_PM) == amPmIndex || (binding.amPmPicker.getDisplayedValues().length == 1 && amPmIndex == Calendar.AM)) {
                    int clippingHour = calendar.get(Calendar.HOUR);
                    // For example, a cap at 3:40 AM gives four labels: 01, 02, 03, then 12 at the
                    // end.
                    hourArray = new String[clippingHour + 1];

                    hourArray[hourArray.length - 1] = "12";

                    for (int i = hourArray.length - 2; i >= 0; i--) {
                        hourArray[i] = String.format("%02d", clippingHour);
                        clippingHour -= 1;
                    }
                }
            }

            // hourIndex points at the stored time's label, with hour 0 shown as 12. If that label
            // is not in the narrowed list, hourIndex keeps its earlier value.
            if (!isAmPmChanged) {
                if (launchMode == 0) {
                    calendar.setTimeInMillis(meetupStartMillis);
                } else if (launchMode == 1) {
                    calendar.setTimeInMillis(meetupEndMillis);
                }

                final int hourOfDay = calendar.get(Calendar.HOUR);
                final String hour = String.format("%02d", hourOfDay == 0 ? 12 : hourOfDay);

                for (int i = 0; i < hourArray.length; i++) {
                    if (hour.equalsIgnoreCase(hourArray[i])) {
                        hourIndex = i;
                        break;
                    }
                }
            } else {
                LogUtil.logDebug(TAG, "hourOffset: " + hourIndex);
                // The label chosen before is looked up in the new list, falling back to index 0 if
                // it is absent. For example, 05 stays selected when the list changes from 01–12 to
                // 03–11, now at index 2. A null label selects the last hour instead.
                String selectedHour = binding.hourPicker.getDisplayedValues()[hourIndex];
                if (selectedHour != null) {
                    hourIndex = 0;
                    for (int i = 0; i < hourArray.length; i++) {
                        if (selectedHour.equalsIgnoreCase(hourArray[i])) {
                            hourIndex = i;
                            LogUtil.logDebug(TAG, "break hourOffset: " + hourIndex);
                            break;
                        }
                    }
                } else {
                    hourIndex = hourArray.length - 1;
                }
            }

            binding.hourPicker.setDisplayedValues(null);
            binding.hourPicker.setMaxValue(hourArray.length - 1);
            binding.hourPicker.setWrapSelectorWheel(false);
            binding.hourPicker.setDisplayedValues(hourArray);
            binding.hourPicker.setValue(hourIndex);
            binding.hourPicker.setOnValueChangedListener(new NumberPickerListener2(this, 1));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("DefaultLocale")
    public void updateMinutes(boolean isHourChanged) {
        try {
            String[] minuteArray = minuteValues;

            Calendar calendar = Calendar.getInstance();
            boolean isToday = isToday();

            if (isToday) {
                if (launchMode == 0) {
                    calendar.setTimeInMillis(earliestMillis);
                } else if (launchMode == 1) {
                    calendar.setTimeInMillis(minEndMillis);
                }

                int clippingMinute = calendar.get(Calendar.MINUTE);
                int clippingAmPm = calendar.get(Calendar.AM_PM);
                int clippingHour = calendar.get(Calendar.HOUR);

                LogUtil.logDebug(TAG, "minute: " + clippingMinute);

                if (clippingAmPm == amPmIndex || (binding.amPmPicker.getDisplayedValues().length == 1 && amPmIndex == Calendar.AM)) {
                    final int hour = clippingHour == 0 ? 12 : clippingHour;
                    final String selectedHour = String.format("%02d", hour);

                    if (selectedHour.equalsIgnoreCase(binding.hourPicker.getDisplayedValues()[hourIndex])) {
                        // For example, a bound minute of 20 gives (60 − 20) / 10 = 4 labels: 20,
                        // 30, 40, 50.
                        minuteArray = new String[(60 - clippingMinute) / 10];
                        for (int i = 0; i < minuteArray.length; i++) {
                            minuteArray[i] = String.format("%02d", clippingMinute);

                            clippingMinute += 10;
                        }
                    }
                }
            } else if (launchMode == 1 && isLastDay()) {
                calendar.setTimeInMillis(maxMillis);

                int clippingAmPm = calendar.get(Calendar.AM_PM);
                int clippingHour = calendar.get(Calendar.HOUR);
                int clippingMinute = calendar.get(Calendar.MINUTE);
                if (clippingAmPm == amPmIndex || (binding.amPmPicker.getDisplayedValues().length == 1 && amPmIndex == Calendar.AM)) {
                    final int hour = clippingHour == 0 ? 12 : clippingHour;
                    final String selectedHour = String.format("%02d", hour);

                    if (selectedHour.equalsIgnoreCase(binding.hourPicker.getDisplayedValues()[hourIndex])) {
                        // For example, a cap minute of 30 gives (30 + 10) / 10 = 4 labels: 00, 10,
                        // 20, 30.
                        minuteArray = new String[(clippingMinute + 10) / 10];
                        for (int i = 0; i < minuteArray.length; i++) {
                            minuteArray[i] = String.format("%02d", i * 10);
                        }
                    }
                }
            }

            if (isHourChanged) {
                // The minute label chosen before is kept if it is still listed. Otherwise index 0
                // is used, which is the earliest allowed minute.
                String selectedMinute = binding.minutePicker.getDisplayedValues()[minuteIndex];
                minuteIndex = 0;
                for (int i = 0; i < minuteArray.length; i++) {
                    if (selectedMinute.equalsIgnoreCase(minuteArray[i])) {
                        minuteIndex = i;
                        break;
                    }
                }
            } else {
                if (launchMode == 0) {
                    calendar.setTimeInMillis(meetupStartMillis);
                } else if (launchMode == 1) {
                    calendar.setTimeInMillis(meetupEndMillis);
                }

                // "%02d" pads with a zero, so 0 becomes "00" and matches the "00" label.
                String minute = String.format("%02d", calendar.get(Calendar.MINUTE));

                // If the stored minute is not listed, minuteIndex keeps its earlier value.
                for (int i = 0; i < minuteArray.length; i++) {
                    if (minute.equalsIgnoreCase(minuteArray[i])) {
                        minuteIndex = i;
                        break;
                    }
                }
            }

            binding.minutePicker.setDisplayedValues(null);
            binding.minutePicker.setMaxValue(minuteArray.length - 1);
            binding.minutePicker.setWrapSelectorWheel(false);
            binding.minutePicker.setDisplayedValues(minuteArray);
            binding.minutePicker.setValue(minuteIndex);
            binding.minutePicker.setOnValueChangedListener(new NumberPickerListener3(this, 1));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tells whether the date wheel is on the first real date, where the lower bound applies. In
     * end mode this also requires the start and minEndMillis to share a formatted date. Any other
     * launchMode gives false.
     */
    public boolean isToday() {
        if (launchMode == 0) {
            return binding.datePicker.getValue() == 0;
        } else if (launchMode == 1) {
            // Index 0 is the original time, so the first real date is at index 1
            return binding.datePicker.getValue() == 1 &&
                    TimeUtil.formatDateWithPattern(requireContext(), meetupStartMillis).equalsIgnoreCase(
                        TimeUtil.formatDateWithPattern(requireContext(), minEndMillis)
                    );
        }

        return false;
    }

    /**
     * Compares the stored dateIndex, not the wheel's live value, with the wheel's last index. The
     * result therefore follows the wheel only as far as dateIndex has been updated to match it.
     */
    public boolean isLastDay() {
        return launchMode == 1 &&
            dateIndex == binding.datePicker.getMaxValue();
    }

    public interface Callback { }
}
