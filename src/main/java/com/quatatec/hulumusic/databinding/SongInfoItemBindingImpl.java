/*
 * Keeps a song row in step with a SongViewModel by turning LiveData changes into dirty bits and
 * dirty bits into view updates. The constructors map 14 views from the root, clear their tags and
 * call invalidateAll, which schedules the first executeBindings. Seven LiveData fields of the view
 * model are watched through local slots 0–6. A change in slot n makes onFieldChange set bit 1<<n,
 * setVm sets 0x80 and invalidateAll sets 0x100. executeBindings takes and clears those bits under
 * the instance lock, re-reads and re-registers only the affected LiveData, then sets text, text
 * colour and visibility on the views. mDirtyFlags is the state these paths share, and each method
 * that changes it does so inside synchronized(this).
 */
package com.quatatec.hulumusic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.quavevex.bean.song.Song;
import com.quatatec.hulumusic.R;
import com.quatatec.hulumusic.ui.song.SongViewModel;

public class SongInfoItemBindingImpl extends SongInfoItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null tables tell mapBindings there are no included layouts and no id lookup table for
        // this layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public SongInfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 14-slot array (indexes 0–13) that the private constructor casts
        // slot by slot into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SongInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of LiveData slots the base class must track, matching local field ids
        // 0–6 in onFieldChange; slots 13, 3 and 2 become the three view fields the base class
        // holds.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[13], (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.TextView) bindings[2]);
        // Each mapped view's tag is set to null once the view has been found, so the tags the
        // layout used to mark bound views don't stay on them.
        this.hotTagText.setTag(null);
        this.ivSongHotTag.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvSongName.setTag(null);
        // setRootTag links this binding to the root view; invalidateAll then marks everything
        // dirty so the first executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask executeBindings tests (0x1ff, 0x181, 0x192, 0x184,
                // 0x188, 0x1a0, 0x1c0), so this one bit makes every block recompute and every view
                // update; plain assignment is enough because it already covers what any other bit
                // would trigger.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from a change until the executeBindings that clears the bits; this layout has no
        // child bindings to consult.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 22, the same id setVm passes to notifyPropertyChanged, is accepted; any other id
        // returns false to tell the caller the variable isn't part of this layout.
        if (22 == variableId) {
            setVm((com.quatatec.hulumusic.ui.song.SongViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.quatatec.hulumusic.ui.song.SongViewModel Vm) {
        // Bit 0x80 is in every mask in executeBindings, so a new view model, or null, makes all
        // seven LiveData fields be re-read and their observer slots switched to the new objects.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Listeners on this binding hear about the vm change before the rebind is scheduled.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId equals the slot number given to updateLiveDataRegistration, and slot n maps
        // to dirty bit 1<<n; an unknown slot returns false so nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsPlaying((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsRecitation((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmSingerName((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeVmTime((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeVmIsOffline((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmSongMutableLiveData((androidx.lifecycle.MutableLiveData<com.quavevex.bean.song.Song>) object, fieldId);
            case 6 :
                return onChangeVmSongName((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsPlaying(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsPlaying, int fieldId) {
        // Only fieldId 0 sets the bit and returns true; any other id returns false and asks for no
        // rebind. The six handlers below follow the same pattern with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsRecitation(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsRecitation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSingerName(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmSingerName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTime(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsOffline(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsOffline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSongMutableLiveData(androidx.lifecycle.MutableLiveData<com.quavevex.bean.song.Song> VmSongMutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSongName(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmSongName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a LiveData change that arrives while views are
        // being set adds fresh bits for a later pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm is read once; if it is null every LiveData below stays null, the booleans unbox to
        // false and the texts are null.
        SongViewModel vm = mVm;
        boolean vmIsPlayingGetValue = false;
        boolean vmIsRecitationGetValue = false;
        boolean vmIsOfflineGetValue = false;
        boolean vmNotRecitationAndNotOffline = false;
        java.lang.CharSequence vmSingerNameGetValue = null;
        java.lang.CharSequence vmTimeGetValue = null;
        java.lang.CharSequence vmSongNameGetValue = null;
        Song vmSongMutableLiveDataGetValue = null;
        java.lang.String vmSongMutableLiveDataTagText = null;
        java.lang.String vmSongMutableLiveDataMixNum = null;
        java.lang.String vmSongMutableLiveDataHotTag = null;
        java.lang.String vmSongMutableLiveDataTagTextShow = null;
        boolean vmSongMutableLiveDataHotTagEqualsOne = false;
        boolean vmSongMutableLiveDataTagTextShowEqualsOne = false;
        // These ints start at 0, which for the visibility ones is View.VISIBLE, but each is
        // applied to a view only under the same mask that computed it, so the default never
        // reaches a view.
        int vmIsPlayingMboundView10AndroidVISIBLEMboundView10AndroidGONE = 0;
        int vmIsPlayingMboundView6AndroidGONEMboundView6AndroidVISIBLE = 0;
        int androidColorPrimaryMboundView12AndroidColorLight_text = 0;
        int androidColorPrimaryTvSongNameAndroidColorDark_text = 0;
        int vmIsRecitationMboundView5AndroidVISIBLEMboundView5AndroidGONE = 0;
        int vmIsRecitationMboundView12AndroidVISIBLEMboundView12AndroidGONE = 0;
        int quantityOfflineAndroidVISIBLEQuantityOfflineAndroidGONE = 0;
        int subtitleAndroidVISIBLESubtitleAndroidGONE = 0;
        int hotTagTextAndroidVISIBLEHotTagTextAndroidGONE = 0;
        int ivSongHotTagAndroidVISIBLEIvSongHotTagAndroidGONE = 0;

        // 0x1ff covers the nine input bits; the bits from 0x200 up that are ORed in below only
        // record the branch taken in this local copy, and none of the view-update checks test
        // them.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x181 is set when isPlaying, vm or a full invalidate is dirty.
            if ((dirtyFlags & 0x181L) != 0) {
                MutableLiveData<Boolean> vmIsPlaying = null;
                if (vm != null) {
                    // read vm.isPlaying
                    vmIsPlaying = vm.isPlaying;
                }
                // Slot 0 is pointed at the current isPlaying LiveData, or released when it is
                // null, so a later change reaches onChangeVmIsPlaying.
                updateLiveDataRegistration(0, vmIsPlaying);

                    // read vm.isPlaying.getValue()
                    vmIsPlayingGetValue = (ViewDataBinding.safeUnbox((((vmIsPlaying != null) ? vmIsPlaying.getValue() : null))));
                if((dirtyFlags & 0x181L) != 0) {
                    // Example: isPlaying true gives tvSongName and mboundView12 the primary
                    // colour, shows mboundView9–11 and hides mboundView6–8; false or null gives
                    // dark_text and light_text and swaps which group is shown.
                    if(vmIsPlayingGetValue) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isPlaying.getValue()) ? @color/primary : @color/light_text
                    androidColorPrimaryMboundView12AndroidColorLight_text = ((vmIsPlayingGetValue) ? (getColorFromResource(mboundView12, R.color.primary)) : (getColorFromResource(mboundView12, R.color.light_text)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isPlaying.getValue()) ? VISIBLE : GONE
                    vmIsPlayingMboundView10AndroidVISIBLEMboundView10AndroidGONE = ((vmIsPlayingGetValue) ? (View.VISIBLE) : (View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isPlaying.getValue()) ? GONE : VISIBLE
                    vmIsPlayingMboundView6AndroidGONEMboundView6AndroidVISIBLE = ((vmIsPlayingGetValue) ? (View.GONE) : (View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isPlaying.getValue()) ? @color/primary : @color/dark_text
                    androidColorPrimaryTvSongNameAndroidColorDark_text = ((vmIsPlayingGetValue) ? (getColorFromResource(tvSongName, R.color.primary)) : (getColorFromResource(tvSongName, R.color.dark_text)));
            }

            // isRecitation and isOffline are read together because mboundView4's visibility needs
            // both; 0x192 is either of their bits, vm or a full invalidate.
            if ((dirtyFlags & 0x192L) != 0) {
                MutableLiveData<Boolean> vmIsRecitation = null;
                MutableLiveData<Boolean> vmIsOffline = null;
                if (vm != null) {
                    // read vm.isRecitation
                    vmIsRecitation = vm.isRecitation;
                    // read vm.isOffline
                    vmIsOffline = vm.isOffline;
                }
                updateLiveDataRegistration(1, vmIsRecitation);
                updateLiveDataRegistration(4, vmIsOffline);

                    // read vm.isRecitation.getValue()
                    vmIsRecitationGetValue = (ViewDataBinding.safeUnbox((((vmIsRecitation != null) ? vmIsRecitation.getValue() : null))));
                    // read vm.isOffline.getValue()
                    vmIsOfflineGetValue = (ViewDataBinding.safeUnbox((((vmIsOffline != null) ? vmIsOffline.getValue() : null))));
                // 0x182 limits the recitation results to passes where isRecitation, vm or a full
                // invalidate is dirty.
                if((dirtyFlags & 0x182L) != 0) {
                    if(vmIsRecitationGetValue) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x190L) != 0) {
                    if(vmIsOfflineGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // Reciting shows mboundView5 and hides mboundView12; not reciting does the
                // opposite.
                if((dirtyFlags & 0x182L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isRecitation.getValue()) ? VISIBLE : GONE
                    vmIsRecitationMboundView5AndroidVISIBLEMboundView5AndroidGONE = ((vmIsRecitationGetValue) ? (View.VISIBLE) : (View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isRecitation.getValue()) ? GONE : VISIBLE
                    vmIsRecitationMboundView12AndroidVISIBLEMboundView12AndroidGONE = ((vmIsRecitationGetValue) ? (View.GONE) : (View.VISIBLE));
                }
                    // neither reciting nor offline
                    vmNotRecitationAndNotOffline = !vmIsRecitationGetValue & !vmIsOfflineGetValue;
                // Example: isRecitation false and isOffline false give VISIBLE for mboundView4;
                // either one true gives GONE.
                if((dirtyFlags & 0x192L) != 0) {
                    if(vmNotRecitationAndNotOffline) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                    subtitleAndroidVISIBLESubtitleAndroidGONE = ((vmNotRecitationAndNotOffline) ? (View.VISIBLE) : (View.GONE));
                // The offline result is recomputed only when isOffline, vm or a full invalidate is
                // dirty; true shows mboundView1 and tvSongName, false hides both.
                if ((dirtyFlags & 0x190L) != 0) {

                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isOffline.getValue()) ? VISIBLE : GONE
                        quantityOfflineAndroidVISIBLEQuantityOfflineAndroidGONE = ((vmIsOfflineGetValue) ? (View.VISIBLE) : (View.GONE));
                }
            }

            // singerName uses slot 2; its value may be null and is passed on as is.
            if ((dirtyFlags & 0x184L) != 0) {
                MutableLiveData<CharSequence> vmSingerName = null;
                if (vm != null) {
                    // read vm.singerName
                    vmSingerName = vm.singerName;
                }
                updateLiveDataRegistration(2, vmSingerName);

                    // read vm.singerName.getValue()
                    vmSingerNameGetValue = (((vmSingerName != null) ? vmSingerName.getValue() : null));
            }

            // time uses slot 3 and, like singerName, may yield a null text.
            if ((dirtyFlags & 0x188L) != 0) {
                MutableLiveData<CharSequence> vmTime = null;
                if (vm != null) {
                    // read vm.time
                    vmTime = vm.time;
                }
                updateLiveDataRegistration(3, vmTime);

                    // read vm.time.getValue()
                    vmTimeGetValue = (((vmTime != null) ? vmTime.getValue() : null));
            }

            // One song LiveData (slot 5) drives four strings and two visibility values; 0x1a0 is
            // its bit, vm or a full invalidate.
            if (((dirtyFlags & 0x1a0L) != 0)) {
                MutableLiveData<Song> vmSongMutableLiveData = null;
                if (vm != null) {
                    // read vm.songMutableLiveData
                    vmSongMutableLiveData = vm.songMutableLiveData;
                }
                updateLiveDataRegistration(5, vmSongMutableLiveData);

                    // read vm.songMutableLiveData.getValue()
                    vmSongMutableLiveDataGetValue = (((vmSongMutableLiveData != null) ? vmSongMutableLiveData.getValue() : null));

                // A null song leaves all four strings null, so both tag checks below stay false
                // and both tag views end up GONE.
                if(vmSongMutableLiveDataGetValue != null) {
                        // read vm.songMutableLiveData.getValue().mixNum
                        vmSongMutableLiveDataMixNum = vmSongMutableLiveDataGetValue.getMixNum();
                        // read vm.songMutableLiveData.getValue().hotTag
                        vmSongMutableLiveDataHotTag = vmSongMutableLiveDataGetValue.getHotTag();
                        // read vm.songMutableLiveData.getValue().tagTextShow
                        vmSongMutableLiveDataTagTextShow = vmSongMutableLiveDataGetValue.getTagTextShow();
                        // read vm.songMutableLiveData.getValue().tagText
                        vmSongMutableLiveDataTagText = vmSongMutableLiveDataGetValue.getTagText();
                }
                // Only the exact string "1" counts: hotTag "1" shows ivSongHotTag, while "0", " 1"
                // or null hide it.
                if(vmSongMutableLiveDataHotTag != null) {
                        // read vm.songMutableLiveData.getValue().hotTag.equals("1")
                        vmSongMutableLiveDataHotTagEqualsOne = vmSongMutableLiveDataHotTag.equals("1");
                }
                    if((dirtyFlags & 0x1a0L) != 0) {
                        if(vmSongMutableLiveDataHotTagEqualsOne) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                // tagTextShow gets the same exact "1" test; when it passes, hotTagText is shown
                // and displays tagText.
                if(vmSongMutableLiveDataTagTextShow != null) {
                        // read vm.songMutableLiveData.getValue().tagTextShow.equals("1")
                        vmSongMutableLiveDataTagTextShowEqualsOne = vmSongMutableLiveDataTagTextShow.equals("1");
                }
                    if((dirtyFlags & 0x1a0L) != 0) {
                        if(vmSongMutableLiveDataTagTextShowEqualsOne) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                        // read vm.songMutableLiveData.getValue().tagTextShow.equals("1") ? VISIBLE : GONE
                    hotTagTextAndroidVISIBLEHotTagTextAndroidGONE = ((vmSongMutableLiveDataTagTextShowEqualsOne) ? (View.VISIBLE) : (View.GONE));
                        // read vm.songMutableLiveData.getValue().hotTag.equals("1") ? VISIBLE : GONE
                    ivSongHotTagAndroidVISIBLEIvSongHotTagAndroidGONE = ((vmSongMutableLiveDataHotTagEqualsOne) ? (View.VISIBLE) : (View.GONE));
            }

            // songName uses slot 6.
            if ((dirtyFlags & 0x1c0L) != 0) {
                MutableLiveData<CharSequence> vmSongName = null;
                if (vm != null) {
                    // read vm.songName
                    vmSongName = vm.songName;
                }
                updateLiveDataRegistration(6, vmSongName);

                    // read vm.songName.getValue()
                    vmSongNameGetValue = (((vmSongName != null) ? vmSongName.getValue() : null));
            }
        }
        // mixNum goes into both mboundView11 and mboundView8; only one is visible at a time,
        // mboundView11 while playing and mboundView8 otherwise.
        if ((dirtyFlags & 0x1a0L) != 0) {

            TextViewBindingAdapter.setText(this.hotTagText, vmSongMutableLiveDataTagText);
            this.hotTagText.setVisibility(hotTagTextAndroidVISIBLEHotTagTextAndroidGONE);
            this.ivSongHotTag.setVisibility(ivSongHotTagAndroidVISIBLEIvSongHotTagAndroidGONE);
            TextViewBindingAdapter.setText(this.mboundView11, vmSongMutableLiveDataMixNum);
            TextViewBindingAdapter.setText(this.mboundView8, vmSongMutableLiveDataMixNum);
        }
        // The offline value sets both mboundView1 and tvSongName, so when not offline both are
        // GONE.
        if ((dirtyFlags & 0x190L) != 0) {

            this.mboundView1.setVisibility(quantityOfflineAndroidVISIBLEQuantityOfflineAndroidGONE);
            this.tvSongName.setVisibility(quantityOfflineAndroidVISIBLEQuantityOfflineAndroidGONE);
        }
        // Time is written to mboundView10, shown while playing, and mboundView7, shown otherwise.
        if ((dirtyFlags & 0x188L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView10, vmTimeGetValue);
            TextViewBindingAdapter.setText(this.mboundView7, vmTimeGetValue);
        }
        // Every view here depends only on isPlaying, as in the example in the computing block
        // above.
        if ((dirtyFlags & 0x181L) != 0) {

            this.mboundView10.setVisibility(vmIsPlayingMboundView10AndroidVISIBLEMboundView10AndroidGONE);
            this.mboundView11.setVisibility(vmIsPlayingMboundView10AndroidVISIBLEMboundView10AndroidGONE);
            this.mboundView12.setTextColor(androidColorPrimaryMboundView12AndroidColorLight_text);
            this.mboundView6.setVisibility(vmIsPlayingMboundView6AndroidGONEMboundView6AndroidVISIBLE);
            this.mboundView7.setVisibility(vmIsPlayingMboundView6AndroidGONEMboundView6AndroidVISIBLE);
            this.mboundView8.setVisibility(vmIsPlayingMboundView6AndroidGONEMboundView6AndroidVISIBLE);
            this.mboundView9.setVisibility(vmIsPlayingMboundView10AndroidVISIBLEMboundView10AndroidGONE);
            this.tvSongName.setTextColor(androidColorPrimaryTvSongNameAndroidColorDark_text);
        }
        // The singer name fills mboundView12, mboundView6 and mboundView9; which of them is seen
        // depends on isPlaying and isRecitation.
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, vmSingerNameGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmSingerNameGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmSingerNameGetValue);
        }
        // Recitation swaps mboundView12, hidden while reciting, for mboundView5, shown while
        // reciting.
        if ((dirtyFlags & 0x182L) != 0) {

            this.mboundView12.setVisibility(vmIsRecitationMboundView12AndroidVISIBLEMboundView12AndroidGONE);
            this.mboundView5.setVisibility(vmIsRecitationMboundView5AndroidVISIBLEMboundView5AndroidGONE);
        }
        // The song name fills both mboundView4 and tvSongName.
        if ((dirtyFlags & 0x1c0L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, vmSongNameGetValue);
            TextViewBindingAdapter.setText(this.tvSongName, vmSongNameGetValue);
        }
        // mboundView4 is visible only when neither reciting nor offline.
        if ((dirtyFlags & 0x192L) != 0) {

            this.mboundView4.setVisibility(subtitleAndroidVISIBLESubtitleAndroidGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isPlaying
        flag 1 (0x2L): vm.isRecitation
        flag 2 (0x4L): vm.singerName
        flag 3 (0x8L): vm.time
        flag 4 (0x10L): vm.isOffline
        flag 5 (0x20L): vm.songMutableLiveData
        flag 6 (0x40L): vm.songName
        flag 7 (0x80L): vm
        flag 8 (0x100L): null
    flag mapping end*/
}
