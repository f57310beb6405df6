/*
 * Keeps the views of the activity screen in step with four bound variables: an ActiveFragmentVM,
 * an ActiveFragment.ActiveClickHandler, a MainActivityViewModel and an ActiveVideoAdapter. The
 * setters and the observable callbacks only set bits in dirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits and clears them. It then reads only the
 * sources whose bits are set, re-registers observers on them, and pushes text, visibility, images,
 * HTML, adapters and click listeners into the views. The static listener classes at the end
 * forward view clicks to whichever click handler is current. Every read and write of dirtyFlags
 * happens under synchronized(this), so a change made while a pass is running is kept for the next
 * pass.
 */
package com.brimezo.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.brimezo.channel.data.model.act.DailyQuestion;
import com.brimezo.channel.data.model.act.DaySign;
import com.brimezo.channel.data.model.act.TodaySign;
import com.brimezo.channel.data.model.common.ActivePit;
import com.brimezo.channel.data.model.common.Media;
import com.brimezo.channel.data.model.prize.IntegralAccount;
import com.brimezo.channel.ui.page.active.ActiveFragment;
import com.brimezo.channel.ui.page.adapter.ActiveVideoAdapter;
import com.brimezo.channel.ui.view.QaDiif;
import com.brimezo.channel.ui.view.WeekSign;
import com.brimezo.channel.vm.state.ActiveFragmentVM;
import com.brimezo.channel.vm.state.MainActivityViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.sunfusheng.marqueeview.MarqueeView;

import com.brimezo.channel.ui.base.binding.CommonBindingAdapter;

import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Each bit of dirtyFlags stands for one source. Bits 0x1 to 0x80 are the eight observables, 0x100
 * to 0x800 are the four variables, and 0x1000 is a full rebind. Higher bits are set only inside
 * executeBindings, to choose which values to read. Every mask tested in executeBindings includes
 * 0x1000, which is how invalidateAll reaches every view.
 */
public class FragmentActiveBindingImpl extends FragmentActiveBinding {

    /**
     * Always null, because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to slots 38 to 46 of the bindings
     * array, so mapBindings can place those views by id. The constructor passes them on to the
     * superclass.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.aichejia.channel.R.id.active_appbar, 38);
        sViewsWithIds.put(androidx.work.R.id.title, 39);
        sViewsWithIds.put(com.aichejia.channel.R.id.scrollview, 40);
        sViewsWithIds.put(com.aichejia.channel.R.id.sign_layout, 41);
        sViewsWithIds.put(com.aichejia.channel.R.id.active_sign_text, 42);
        sViewsWithIds.put(com.aichejia.channel.R.id.active_sign_day_1, 43);
        sViewsWithIds.put(com.aichejia.channel.R.id.active_sign_day_3, 44);
        sViewsWithIds.put(com.aichejia.channel.R.id.active_qa, 45);
        sViewsWithIds.put(com.aichejia.channel.R.id.marqueeView, 46);
    }
    // views
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    /**
     * Receives top padding equal to the status bar height, but only on a full rebind.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;
    /**
     * Shown only while today's sign record does not report isSign equal to 1.
     */
    @NonNull
    public final CardView signCard;
    /**
     * Its clicks go to BackClickListener, which calls onSignClick on the handler.
     */
    @NonNull
    public final Button active_qa_action;
    /**
     * Shows the question's answer_num as decimal text.
     */
    @NonNull
    public final TextView countNum;
    /**
     * Shows the user's success value as decimal text.
     */
    @NonNull
    public final TextView errorPercent;
    /**
     * Shows the user's level value as decimal text.
     */
    @NonNull
    public final TextView errorRateNum;
    /**
     * Its clicks go to VideoClickListener, which calls onDecorationClick.
     */
    @NonNull
    public final LinearLayout layoutQaVideo;
    /**
     * Receives the question's level through CommonBindingAdapter.setLevel.
     */
    @NonNull
    public final QaDiif qaBar;
    /**
     * Shows a fixed prefix followed by either 0% or the question's erro_rate.
     */
    @NonNull
    public final TextView qaHisErrorRate;
    /**
     * Shows the question content as HTML.
     */
    @NonNull
    public final HtmlTextView qaQuestion;
    /**
     * Visible only while the answer's answerd value is not 1.
     */
    @NonNull
    public final LinearLayout qaSelectLayout;
    /**
     * Option views one to four show entries 0 to 3 of the question's option list. Each view is
     * visible only when the list holds at least that many entries.
     */
    @NonNull
    public final TextView qa_option1;
    @NonNull
    public final TextView qa_option2;
    @NonNull
    public final TextView qa_option3;
    @NonNull
    public final TextView qa_option4;
    /**
     * Its clicks go to OptionClickListener, which calls onKnowledgeClick.
     */
    @NonNull
    public final LinearLayout knowledgeLayout;
    /**
     * knowledgeShowIcon is visible when the loading flag is false, and knowledgeHideIcon when it
     * is true.
     */
    @NonNull
    public final ImageView knowledgeShowIcon;
    @NonNull
    public final ImageView knowledgeHideIcon;
    /**
     * Shows knowledge_points as HTML and is visible together with knowledgeHideIcon.
     */
    @NonNull
    public final HtmlTextView knowledgePointsText;
    /**
     * Visible only when the answer's answerd value equals 1.
     */
    @NonNull
    public final FrameLayout resultLayoutRoot;
    /**
     * Shares prizeClick with textView, so both call onPrizeClick.
     */
    @NonNull
    public final LinearLayout prizeLayout;
    /**
     * wrongIcon is shown for is_correct 2 and correctIcon for is_correct 1. Any other value shows
     * neither.
     */
    @NonNull
    public final ImageView wrongIcon;
    @NonNull
    public final ImageView correctIcon;
    /**
     * Shows the answer's analysis as HTML.
     */
    @NonNull
    public final HtmlTextView analysisText;
    /**
     * Visible exactly when the pit's media list has at least one entry.
     */
    @NonNull
    public final TextView pitTitle;
    /**
     * firstPitImage calls onPitZeroClick and secondPitImage calls onPitOneClick. Each shows the
     * cover of media 0 or media 1.
     */
    @NonNull
    public final ImageView firstPitImage;
    @NonNull
    public final ImageView secondPitImage;
    /**
     * Its clicks go to DetailClickListener, which calls onRuleClick.
     */
    @NonNull
    public final LinearLayout ruleLayout;
    /**
     * Its alpha follows the view model's progress value.
     */
    @NonNull
    public final Toolbar toolbar;
    /**
     * Receives the same status bar padding as constraintLayout on a full rebind.
     */
    @NonNull
    public final FrameLayout statusBarHolder;
    /**
     * Shows the total sign days followed by a fixed suffix.
     */
    @NonNull
    public final TextView allSignDayText;
    /**
     * Visible only when today's isSign equals 1.
     */
    @NonNull
    public final TextView signedText;
    // listeners
    public BackClickListener backListener;
    /**
     * Each listener is created on its first use and then kept. Later rebinds only swap the handler
     * it holds instead of allocating a new listener.
     */
    public IRuleClickListener optionThreeListener;
    public IRefreshClickListener optionOneListener;
    public DetailClickListener detailListener;
    public ExplainClickListener optionFourListener;
    public ISignClickListener pitOneListener;
    public OptionClickListener knowledgeListener;
    public CollectClickListener pitZeroListener;
    public ShareClickListener optionTwoListener;
    public VideoClickListener videoListener;
    public PitClickListener prizeListener;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces that value
     * with 0x1000 before the first pass.
     */
    public long dirtyFlags = -1L;
    /**
     * Entry used at inflation. mapBindings walks root and fills a 47-slot array (indices 0 to 46)
     * with the views it finds by tag or through the ids in sViewsWithIds.
     */
    public FragmentActiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * The value 8 is the number of observable slots, which matches local field ids 0 to 7 in
     * onFieldChange. The slots handed to super become fields of the superclass, and the remaining
     * slots are cast and stored here.
     */
    public FragmentActiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (com.google.android.material.appbar.AppBarLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (com.sunfusheng.marqueeview.MarqueeView) bindings[46]
            , (androidx.core.widget.NestedScrollView) bindings[40]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.TextView) bindings[39]
            , (com.brimezo.channel.ui.view.WeekSign) bindings[10]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.linearLayout.setTag(null);
        this.textView.setTag(null);
        this.secondTextView1.setTag(null);
        this.recyclerView.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        this.signCard = (CardView) bindings[11];
        this.signCard.setTag(null);
        this.active_qa_action = (Button) bindings[12];
        this.active_qa_action.setTag(null);
        this.countNum = (TextView) bindings[13];
        this.countNum.setTag(null);
        this.errorPercent = (TextView) bindings[14];
        this.errorPercent.setTag(null);
        this.errorRateNum = (TextView) bindings[15];
        this.errorRateNum.setTag(null);
        this.layoutQaVideo = (LinearLayout) bindings[16];
        this.layoutQaVideo.setTag(null);
        this.qaBar = (QaDiif) bindings[17];
        this.qaBar.setTag(null);
        this.qaHisErrorRate = (TextView) bindings[18];
        this.qaHisErrorRate.setTag(null);
        this.qaQuestion = (HtmlTextView) bindings[19];
        this.qaQuestion.setTag(null);
        this.qaSelectLayout = (LinearLayout) bindings[20];
        this.qaSelectLayout.setTag(null);
        this.qa_option1 = (TextView) bindings[21];
        this.qa_option1.setTag(null);
        this.qa_option2 = (TextView) bindings[22];
        this.qa_option2.setTag(null);
        this.qa_option3 = (TextView) bindings[23];
        this.qa_option3.setTag(null);
        this.qa_option4 = (TextView) bindings[24];
        this.qa_option4.setTag(null);
        this.knowledgeLayout = (LinearLayout) bindings[25];
        this.knowledgeLayout.setTag(null);
        this.knowledgeShowIcon = (ImageView) bindings[26];
        this.knowledgeShowIcon.setTag(null);
        this.knowledgeHideIcon = (ImageView) bindings[27];
        this.knowledgeHideIcon.setTag(null);
        this.knowledgePointsText = (HtmlTextView) bindings[28];
        this.knowledgePointsText.setTag(null);
        this.resultLayoutRoot = (FrameLayout) bindings[29];
        this.resultLayoutRoot.setTag(null);
        this.prizeLayout = (LinearLayout) bindings[3];
        this.prizeLayout.setTag(null);
        this.wrongIcon = (ImageView) bindings[30];
        this.wrongIcon.setTag(null);
        this.correctIcon = (ImageView) bindings[31];
        this.correctIcon.setTag(null);
        this.analysisText = (HtmlTextView) bindings[32];
        this.analysisText.setTag(null);
        this.pitTitle = (TextView) bindings[33];
        this.pitTitle.setTag(null);
        this.firstPitImage = (ImageView) bindings[35];
        this.firstPitImage.setTag(null);
        this.secondPitImage = (ImageView) bindings[36];
        this.secondPitImage.setTag(null);
        this.ruleLayout = (LinearLayout) bindings[4];
        this.ruleLayout.setTag(null);
        this.toolbar = (Toolbar) bindings[5];
        this.toolbar.setTag(null);
        this.statusBarHolder = (FrameLayout) bindings[6];
        this.statusBarHolder.setTag(null);
        this.allSignDayText = (TextView) bindings[7];
        this.allSignDayText.setTag(null);
        this.signedText = (TextView) bindings[9];
        this.signedText.setTag(null);
        this.weekSign.setTag(null);
        // Links the root view to this binding.
        setRootTag(root);
        // Requests the first pass. Until variables are set, that pass binds the null defaults,
        // such as hidden pit rows and a count of 0.
        invalidateAll();
    }

    /**
     * Assigns 0x1000 rather than OR-ing it in. This drops bits 0x1 to 0x800, but every mask in
     * executeBindings contains 0x1000, so the next pass still rebinds every view and re-registers
     * every observer.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, that is, from a change until the executeBindings pass
     * that clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its numeric id: 35 is the active view model, 5 the click handler, 13
     * the main view model and 2 the video adapter. Any other id returns false, telling the caller
     * this layout does not hold that variable. An object of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (35 == variableId) {
                setActiveViewModel((ActiveFragmentVM) variable);
            }
            else if (5 == variableId) {
                setClickHandler((ActiveFragment.ActiveClickHandler) variable);
            }
            else if (13 == variableId) {
                setMainViewModel((MainActivityViewModel) variable);
            }
            else if (2 == variableId) {
                setVideoAdapter((com.brimezo.channel.ui.page.adapter.ActiveVideoAdapter) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Each setter stores the variable, sets its own bit, notifies property listeners under the
     * same id that setVariable uses, and schedules a rebind. Bit 0x100 here re-reads all seven
     * observables of the view model.
     */
    public void setActiveViewModel(@Nullable ActiveFragmentVM ActiveViewModel) {
        this.mActiveViewModel = ActiveViewModel;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    /**
     * Bit 0x200 affects only the click listeners.
     */
    public void setClickHandler(@Nullable ActiveFragment.ActiveClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Bit 0x400 affects only the sign views that read todaySign.
     */
    public void setMainViewModel(@Nullable MainActivityViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Bit 0x800 affects only the adapter of the recycler view.
     */
    public void setVideoAdapter(@Nullable com.brimezo.channel.ui.page.adapter.ActiveVideoAdapter VideoAdapter) {
        this.mVideoAdapter = VideoAdapter;
        synchronized(this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes. localFieldId is the slot passed to
     * updateRegistration or updateLiveDataRegistration in executeBindings, from 0 for the media
     * list to 7 for today's sign. A return of true asks for a rebind, and an unknown slot returns
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActiveViewModelMediaList((androidx.databinding.ObservableField<java.util.List<com.brimezo.channel.data.model.common.Media>>) object, fieldId);
            case 1 :
                return onChangeActiveViewModelPrizePit((androidx.databinding.ObservableField<com.brimezo.channel.data.model.common.ActivePit>) object, fieldId);
            case 2 :
                return onChangeActiveViewModelIntegralAccount((androidx.databinding.ObservableField<com.brimezo.channel.data.model.prize.IntegralAccount>) object, fieldId);
            case 3 :
                return onChangeActiveViewModelQuestion((androidx.databinding.ObservableField<com.brimezo.channel.data.model.act.DailyQuestion>) object, fieldId);
            case 4 :
                return onChangeActiveViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeActiveViewModelDaySignList((androidx.databinding.ObservableField<java.util.List<com.brimezo.channel.data.model.act.DaySign>>) object, fieldId);
            case 6 :
                return onChangeActiveViewModelTitleProgress((androidx.databinding.ObservableFloat) object, fieldId);
            case 7 :
                return onChangeMainViewModelTodaySign((androidx.lifecycle.LiveData<com.brimezo.channel.data.model.act.TodaySign>) object, fieldId);
        }
        return false;
    }
    /**
     * Like every onChange method below, this one sets its bit only for fieldId 0, which reports a
     * change of the whole observable. A change reported under any other field id returns false and
     * leaves the views untouched.
     */
    public final boolean onChangeActiveViewModelMediaList(androidx.databinding.ObservableField<java.util.List<com.brimezo.channel.data.model.common.Media>> ActiveViewModelMediaList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the pit row, the pit title and both pit images.
     */
    public final boolean onChangeActiveViewModelPrizePit(androidx.databinding.ObservableField<com.brimezo.channel.data.model.common.ActivePit> ActiveViewModelPrizePit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives only the integral text.
     */
    public final boolean onChangeActiveViewModelIntegralAccount(androidx.databinding.ObservableField<com.brimezo.channel.data.model.prize.IntegralAccount> ActiveViewModelIntegralAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives every question, answer and user view.
     */
    public final boolean onChangeActiveViewModelQuestion(androidx.databinding.ObservableField<com.brimezo.channel.data.model.act.DailyQuestion> ActiveViewModelQuestion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the two knowledge icons and the knowledge text.
     */
    public final boolean onChangeActiveViewModelLoading(androidx.databinding.ObservableBoolean ActiveViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives only weekSign.
     */
    public final boolean onChangeActiveViewModelDaySignList(androidx.databinding.ObservableField<java.util.List<com.brimezo.channel.data.model.act.DaySign>> ActiveViewModelDaySignList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives only the toolbar alpha.
     */
    public final boolean onChangeActiveViewModelTitleProgress(androidx.databinding.ObservableFloat ActiveViewModelTitleProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the sign card, the signed text and both day-count texts.
     */
    public final boolean onChangeMainViewModelTodaySign(androidx.lifecycle.LiveData<com.brimezo.channel.data.model.act.TodaySign> MainViewModelTodaySign, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three stages. It first reads every source selected by the snapshot bits and derives
     * flags and strings from them, then builds the click listeners, and finally writes to the
     * views in groups guarded by the same masks. Any view whose mask does not match keeps its
     * current state.
     */
    @Override
    public void executeBindings() {
        // The snapshot and the reset happen under one lock. A change that arrives during this pass
        // sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The variables are copied into locals once, so the whole pass works from one set of
        // values even if a setter runs meanwhile.
        ActiveFragmentVM activeViewModel = mActiveViewModel;
        ActiveFragment.ActiveClickHandler clickHandler = mClickHandler;
        MainActivityViewModel mainViewModel = mMainViewModel;
        ActiveVideoAdapter videoAdapter = mVideoAdapter;
        // These defaults are what the views receive when a variable or observable is null: null
        // lists and text, counts of 0 and false flags.
        List<Media> mediaList = null;
        List<Media> pitMedias = null;
        int pitCount = 0;
        boolean hasFirstPit = false;
        boolean hasSecondPit = false;
        String integral = null;
        DailyQuestion.Question question = null;
        boolean questionMissing = false;
        String analysis = null;
        String knowledgePoints = null;
        String content = null;
        int level = 0;
        List<String> options = null;
        boolean answered = false;
        boolean notAnswered = false;
        boolean answerWrong = false;
        boolean answerCorrect = false;
        String answerNum = null;
        String userLevel = null;
        String userSuccess = null;
        boolean hasOptionOne = false;
        boolean hasOptionTwo = false;
        boolean hasOptionThree = false;
        boolean hasOptionFour = false;
        boolean loading = false;
        boolean notLoading = false;
        List<DaySign> daySignList = null;
        float titleProgress = 0.0F;

        // 0x117f combines the seven view model field bits (0x1 to 0x40), the view model bit 0x100
        // and the full rebind bit 0x1000. If none of them is set, nothing on the view model is
        // read.
        if ((dirtyFlags & 0x117fL) != 0) {

            // Each block runs when its own bit, the view model bit or the full rebind bit is set.
            // For example, 0x1101 is the media list bit, 0x100 and 0x1000 together.
            if ((dirtyFlags & 0x1101L) != 0) {
                ObservableField<List<Media>> activeViewModelMediaList = null;
                if (activeViewModel != null) {
                    // read ActiveViewModel.mediaList
                    activeViewModelMediaList = activeViewModel.mediaList;
                }
                // Moves observer slot 0 onto the current observable. When null is passed, the old
                // observer is removed, so a replaced or cleared view model stops triggering
                // rebinds.
                updateRegistration(0, activeViewModelMediaList);

                if (activeViewModelMediaList != null) {
                    // read ActiveViewModel.mediaList.get()
                    mediaList = activeViewModelMediaList.get();
                }
            }

            if ((dirtyFlags & 0x1102L) != 0) {
                ObservableField<ActivePit> activeViewModelPrizePit = null;
                if (activeViewModel != null) {
                    // read ActiveViewModel.prizePit
                    activeViewModelPrizePit = activeViewModel.activePit;
                }
                updateRegistration(1, activeViewModelPrizePit);

                ActivePit prizePit = null;
                if (activeViewModelPrizePit != null) {
                    // read ActiveViewModel.prizePit.get()
                    prizePit = activeViewModelPrizePit.get();
                }
                // Only appActivePit1 of the pit is read. Its media list decides how many pit
                // images receive a cover.
                if (prizePit != null) {
                    pitMedias = prizePit.appActivePit1;
                }
                if (pitMedias != null) {
                    pitCount = pitMedias.size();
                }
                // For example, a list with one media gives pitCount 1, so hasFirstPit is true and
                // hasSecondPit is false. A null pit or a null list gives 0 and leaves both false.
                hasSecondPit = pitCount >= 2;
                hasFirstPit = pitCount >= 1;
                // bits 0x40000/0x20000 and 0x10000/0x8000 select which pit covers are read below
                if ((dirtyFlags & 0x1102L) != 0) {
                    // 0x40000 is set only when at least two entries exist, which keeps the later
                    // pitMedias.get(1) from running on a shorter list. 0x10000 guards get(0) in
                    // the same way.
                    if (hasSecondPit) {
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x1102L) != 0) {
                    if (hasFirstPit) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            }

            if ((dirtyFlags & 0x1104L) != 0) {
                ObservableField<IntegralAccount> activeViewModelIntegralAccount = null;
                if (activeViewModel != null) {
                    // read ActiveViewModel.integralAccount
                    activeViewModelIntegralAccount = activeViewModel.integralAccount;
                }
                updateRegistration(2, activeViewModelIntegralAccount);

                IntegralAccount integralAccount = null;
                if (activeViewModelIntegralAccount != null) {
                    // read ActiveViewModel.integralAccount.get()
                    integralAccount = activeViewModelIntegralAccount.get();
                }
                // String concatenation turns total into decimal text. A null account or a null
                // observable shows 0.
                integral = "" + (integralAccount != null ? integralAccount.total : 0);
            }

            if ((dirtyFlags & 0x1108L) != 0) {
                ObservableField<DailyQuestion> activeViewModelQuestion = null;
                if (activeViewModel != null) {
                    // read ActiveViewModel.question
                    activeViewModelQuestion = activeViewModel.dailyQuestion;
                }
                // Registers observer slot 3 on the question observable. onFieldChange maps that
                // slot back to bit 0x8.
                updateRegistration(3, activeViewModelQuestion);

                DailyQuestion dailyQuestion = null;
                if (activeViewModelQuestion != null) {
                    // read ActiveViewModel.question.get()
                    dailyQuestion = activeViewModelQuestion.get();
                }
                DailyQuestion.Answer answer = null;
                DailyQuestion.User user = null;
                if (dailyQuestion != null) {
                    answer = dailyQuestion.answer;
                    question = dailyQuestion.question;
                    user = dailyQuestion.user;
                }
                // questionMissing is true only when the observable or its value is null. A
                // DailyQuestion whose parts are null still counts as present.
                questionMissing = dailyQuestion == null;
                // bits 0x4000/0x2000 decide whether the error rate is read from the question
                if ((dirtyFlags & 0x1108L) != 0) {
                    if (questionMissing) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }

                // When the answer part is absent, answerd and is_correct stay 0 and analysis stays
                // null. That reads as unanswered, with neither result icon shown.
                int answerd = 0;
                int isCorrect = 0;
                if (answer != null) {
                    answerd = answer.answerd;
                    isCorrect = answer.is_correct;
                    analysis = answer.analysis;
                }
                int answerCount = 0;
                if (question != null) {
                    level = question.level;
                    answerCount = question.answer_num;
                    knowledgePoints = question.knowledge_points;
                    options = question.option;
                    content = question.content;
                }
                int userLevelValue = 0;
                int userSuccessValue = 0;
                if (user != null) {
                    userLevelValue = user.level;
                    userSuccessValue = user.success;
                }

                // answerd 1 shows the result layout and hides the option list, and any other
                // value, 0 included, does the reverse. is_correct selects the icons: 1 is correct,
                // 2 is wrong, and anything else shows neither.
                answered = answerd == 1;
                notAnswered = answerd != 1;
                answerWrong = isCorrect == 2;
                answerCorrect = isCorrect == 1;
                // Each count becomes decimal text. For example, an answer_num of 120 becomes
                // "120", and a missing question or user gives "0".
                answerNum = "" + answerCount;
                userLevel = "" + userLevelValue;
                userSuccess = "" + userSuccessValue;

                // For example, three options give optionCount 3, which shows options one to three
                // and hides option four. A null option list hides all four.
                int optionCount = 0;
                if (options != null) {
                    optionCount = options.size();
                }
                hasOptionOne = optionCount > 0;
                hasOptionThree = optionCount > 2;
                hasOptionTwo = optionCount > 1;
                hasOptionFour = optionCount > 3;
            }

            // The loading flag is read from the view model's visible field.
            if ((dirtyFlags & 0x1110L) != 0) {
                ObservableBoolean activeViewModelLoading = null;
                if (activeViewModel != null) {
                    // read ActiveViewModel.loading
                    activeViewModelLoading = activeViewModel.visible;
                }
                updateRegistration(4, activeViewModelLoading);

                if (activeViewModelLoading != null) {
                    // read ActiveViewModel.loading.get()
                    loading = activeViewModelLoading.get();
                }
                // notLoading is computed here so that knowledgeShowIcon always shows the opposite
                // state of knowledgeHideIcon.
                notLoading = !loading;
            }

            if ((dirtyFlags & 0x1120L) != 0) {
                ObservableField<List<DaySign>> activeViewModelDaySignList = null;
                if (activeViewModel != null) {
                    // read ActiveViewModel.daySignList
                    activeViewModelDaySignList = activeViewModel.daySigns;
                }
                // Registers observer slot 5. A null list reaches weekSign unchanged.
                updateRegistration(5, activeViewModelDaySignList);

                if (activeViewModelDaySignList != null) {
                    // read ActiveViewModel.daySignList.get()
                    daySignList = activeViewModelDaySignList.get();
                }
            }

            if ((dirtyFlags & 0x1140L) != 0) {
                ObservableFloat activeViewModelTitleProgress = null;
                if (activeViewModel != null) {
                    // read ActiveViewModel.titleProgress
                    activeViewModelTitleProgress = activeViewModel.progress;
                }
                // Registers observer slot 6. With no view model or observable, the value stays
                // 0.0, which View.setAlpha treats as fully transparent.
                updateRegistration(6, activeViewModelTitleProgress);

                if (activeViewModelTitleProgress != null) {
                    // read ActiveViewModel.titleProgress.get()
                    titleProgress = activeViewModelTitleProgress.get();
                }
            }
        }

        // All eleven listeners stay null unless a handler is present. A null handler therefore
        // clears every click listener in the group below.
        BackClickListener backClick = null;
        IRuleClickListener optionThreeClick = null;
        IRefreshClickListener optionOneClick = null;
        DetailClickListener detailClick = null;
        ExplainClickListener optionFourClick = null;
        ISignClickListener pitOneClick = null;
        OptionClickListener knowledgeClick = null;
        CollectClickListener pitZeroClick = null;
        ShareClickListener optionTwoClick = null;
        VideoClickListener videoClick = null;
        PitClickListener prizeClick = null;
        // Runs when the handler changes or on a full rebind. The null check on clickHandler makes
        // the null branch of each setValue unreachable at this point.
        if ((dirtyFlags & 0x1200L) != 0 && clickHandler != null) {
            if (backListener == null) {
                backListener = new BackClickListener();
            }
            backClick = backListener.setValue(clickHandler);
            if (optionThreeListener == null) {
                optionThreeListener = new IRuleClickListener();
            }
            optionThreeClick = optionThreeListener.setValue(clickHandler);
            if (optionOneListener == null) {
                optionOneListener = new IRefreshClickListener();
            }
            optionOneClick = optionOneListener.setValue(clickHandler);
            if (detailListener == null) {
                detailListener = new DetailClickListener();
            }
            detailClick = detailListener.setValue(clickHandler);
            if (optionFourListener == null) {
                optionFourListener = new ExplainClickListener();
            }
            optionFourClick = optionFourListener.setValue(clickHandler);
            if (pitOneListener == null) {
                pitOneListener = new ISignClickListener();
            }
            pitOneClick = pitOneListener.setValue(clickHandler);
            if (knowledgeListener == null) {
                knowledgeListener = new OptionClickListener();
            }
            knowledgeClick = knowledgeListener.setValue(clickHandler);
            if (pitZeroListener == null) {
                pitZeroListener = new CollectClickListener();
            }
            pitZeroClick = pitZeroListener.setValue(clickHandler);
            if (optionTwoListener == null) {
                optionTwoListener = new ShareClickListener();
            }
            optionTwoClick = optionTwoListener.setValue(clickHandler);
            if (videoListener == null) {
                videoListener = new VideoClickListener();
            }
            videoClick = videoListener.setValue(clickHandler);
            if (prizeListener == null) {
                prizeListener = new PitClickListener();
            }
            prizeClick = prizeListener.setValue(clickHandler);
        }

        String allSignDays = null;
        String periodSignDays = null;
        boolean notSigned = false;
        boolean signed = false;
        // 0x1480 combines the today sign bit 0x80, the main view model bit 0x400 and 0x1000.
        if ((dirtyFlags & 0x1480L) != 0) {
            LiveData<TodaySign> mainViewModelTodaySign = null;
            if (mainViewModel != null) {
                // read MainViewModel.todaySign
                mainViewModelTodaySign = mainViewModel.todaySign;
            }
            // Uses the LiveData form of registration. Slot 7 matches
            // onChangeMainViewModelTodaySign in onFieldChange.
            updateLiveDataRegistration(7, mainViewModelTodaySign);

            TodaySign todaySignValue = null;
            if (mainViewModelTodaySign != null) {
                // read MainViewModel.todaySign.getValue()
                todaySignValue = mainViewModelTodaySign.getValue();
            }
            // A missing main view model or a null value leaves all three fields at 0. That shows 0
            // with the suffix, keeps signCard visible and hides signedText.
            int allSignDay = 0;
            int periodSignDay = 0;
            int isSign = 0;
            if (todaySignValue != null) {
                allSignDay = todaySignValue.allSignDay;
                periodSignDay = todaySignValue.periodSignDay;
                isSign = todaySignValue.isSign;
            }
            // allSignDay is followed by a fixed suffix, so 5 becomes 5 with that suffix.
            // periodSignDay is shown as plain digits.
            allSignDays = allSignDay + "天";
            periodSignDays = "" + periodSignDay;
            // Exactly one of the two flags holds. isSign 1 shows signedText, and any other value
            // shows signCard.
            notSigned = isSign != 1;
            signed = isSign == 1;
        }

        String erroRate = null;
        // 0x2000 is set only when the question was present in this pass. The check on question
        // also covers a DailyQuestion that has no question part.
        if ((dirtyFlags & 0x2000L) != 0 && question != null) {
            erroRate = question.erro_rate;
        }

        String firstCover = null;
        // Guarded by 0x10000, so get(0) runs only when the list has at least one entry. A null
        // media at that index leaves the cover null.
        if ((dirtyFlags & 0x10000L) != 0) {
            Media firstMedia = null;
            if (pitMedias != null) {
                firstMedia = pitMedias.get(0);
            }
            if (firstMedia != null) {
                firstCover = firstMedia.cover;
            }
        }

        String secondCover = null;
        // Guarded by 0x40000, so get(1) runs only when the list has at least two entries.
        if ((dirtyFlags & 0x40000L) != 0) {
            Media secondMedia = null;
            if (pitMedias != null) {
                secondMedia = pitMedias.get(1);
            }
            if (secondMedia != null) {
                secondCover = secondMedia.cover;
            }
        }

        // Computed once, because the question views and the error rate text share this condition.
        boolean questionChanged = (dirtyFlags & 0x1108L) != 0;
        String errorRateText = null;
        // For example, a missing question gives the prefix followed by 0%, and a present question
        // appends its erro_rate text as stored.
        if (questionChanged) {
            // read "答错率" + (ActiveViewModel.question.get() == null ? "0%" : ActiveViewModel.question.get().question.erro_rate)
            errorRateText = "答错率" + (questionMissing ? "0%" : erroRate);
        }

        String firstPitCover = null;
        String secondPitCover = null;
        if ((dirtyFlags & 0x1102L) != 0) {
            // A slot with no media gets an empty string in place of a cover. That way loadImage is
            // called for both images on every pit change and does not keep an earlier cover.
            firstPitCover = !hasFirstPit ? "" : firstCover;
            secondPitCover = !hasSecondPit ? "" : secondCover;
        }

        // The pit row and the title appear with the first media. The second image is not hidden on
        // its own; when the list is short, it only receives the empty cover.
        if ((dirtyFlags & 0x1102L) != 0) {
            CommonBindingAdapter.setVisible(linearLayout, hasFirstPit);
            CommonBindingAdapter.setVisible(pitTitle, hasFirstPit);
            CommonBindingAdapter.loadImage(firstPitImage, firstPitCover, 0, null, null);
            CommonBindingAdapter.loadImage(secondPitImage, secondPitCover, 0, null, null);
        }
        // textView and prizeLayout both receive prizeClick. Other views get the listener named
        // after their handler call, so for example active_qa_action triggers onSignClick.
        if ((dirtyFlags & 0x1200L) != 0) {
            textView.setOnClickListener(prizeClick);
            active_qa_action.setOnClickListener(backClick);
            layoutQaVideo.setOnClickListener(videoClick);
            qa_option1.setOnClickListener(optionOneClick);
            qa_option2.setOnClickListener(optionTwoClick);
            qa_option3.setOnClickListener(optionThreeClick);
            qa_option4.setOnClickListener(optionFourClick);
            knowledgeLayout.setOnClickListener(knowledgeClick);
            prizeLayout.setOnClickListener(prizeClick);
            firstPitImage.setOnClickListener(pitZeroClick);
            secondPitImage.setOnClickListener(pitOneClick);
            ruleLayout.setOnClickListener(detailClick);
        }
        if ((dirtyFlags & 0x1104L) != 0) {
            // textView shows the integral total.
            TextViewBindingAdapter.setText(textView, integral);
        }
        if ((dirtyFlags & 0x1480L) != 0) {
            TextViewBindingAdapter.setText(secondTextView1, periodSignDays);
            CommonBindingAdapter.setVisible(signCard, notSigned);
            TextViewBindingAdapter.setText(allSignDayText, allSignDays);
            CommonBindingAdapter.setVisible(signedText, signed);
        }
        // Within a pass the adapter is attached before the list block runs, so on a full rebind
        // the list is handed over after the new adapter is in place.
        if ((dirtyFlags & 0x1800L) != 0) {
            CommonBindingAdapter.setAdapter(recyclerView, videoAdapter);
        }
        if ((dirtyFlags & 0x1101L) != 0) {
            CommonBindingAdapter.setList(recyclerView, mediaList);
        }
        // Only bit 0x1000 matches here. Status bar padding is therefore applied on the first bind
        // and after invalidateAll, never on ordinary changes.
        if ((dirtyFlags & 0x1000L) != 0) {
            // leave room for the status bar
            ViewBindingAdapter.setPaddingTop(constraintLayout, com.blankj.utilcode.util.BarUtils.getStatusBarHeight());
            ViewBindingAdapter.setPaddingTop(statusBarHolder, com.blankj.utilcode.util.BarUtils.getStatusBarHeight());
        }
        // Every question view is rewritten together whenever the question, the view model or the
        // full rebind bit changed.
        if (questionChanged) {
            TextViewBindingAdapter.setText(countNum, answerNum);
            TextViewBindingAdapter.setText(errorPercent, userSuccess);
            TextViewBindingAdapter.setText(errorRateNum, userLevel);
            CommonBindingAdapter.setLevel(qaBar, level);
            TextViewBindingAdapter.setText(qaHisErrorRate, errorRateText);
            CommonBindingAdapter.setHtml(qaQuestion, content);
            // qaSelectLayout and resultLayoutRoot use opposite flags, so exactly one of them is
            // visible for any answerd value.
            CommonBindingAdapter.setVisible(qaSelectLayout, notAnswered);
            CommonBindingAdapter.setVisible(qa_option1, hasOptionOne);
            // Each option view receives the whole option list plus the index it displays: 0 for
            // option one up to 3 for option four.
            CommonBindingAdapter.setOption(qa_option1, options, 0);
            CommonBindingAdapter.setVisible(qa_option2, hasOptionTwo);
            CommonBindingAdapter.setOption(qa_option2, options, 1);
            CommonBindingAdapter.setVisible(qa_option3, hasOptionThree);
            CommonBindingAdapter.setOption(qa_option3, options, 2);
            CommonBindingAdapter.setVisible(qa_option4, hasOptionFour);
            CommonBindingAdapter.setOption(qa_option4, options, 3);
            CommonBindingAdapter.setHtml(knowledgePointsText, knowledgePoints);
            CommonBindingAdapter.setVisible(resultLayoutRoot, answered);
            CommonBindingAdapter.setVisible(wrongIcon, answerWrong);
            CommonBindingAdapter.setVisible(correctIcon, answerCorrect);
            CommonBindingAdapter.setHtml(analysisText, analysis);
        }
        // While loading is true, the hide icon and the knowledge text are shown and the show icon
        // is hidden. While it is false, the reverse holds.
        if ((dirtyFlags & 0x1110L) != 0) {
            CommonBindingAdapter.setVisible(knowledgeShowIcon, notLoading);
            CommonBindingAdapter.setVisible(knowledgeHideIcon, loading);
            CommonBindingAdapter.setVisible(knowledgePointsText, loading);
        }
        // View.setAlpha exists from API 11, hence the build check. The progress value is passed
        // straight through, and setAlpha treats 0 as transparent and 1 as opaque.
        if ((dirtyFlags & 0x1140L) != 0 && getBuildSdkInt() >= 11) {
            toolbar.setAlpha(titleProgress);
        }
        // weekSign receives the day sign list through CommonBindingAdapter.setDaySigns, null
        // included.
        if ((dirtyFlags & 0x1120L) != 0) {
            CommonBindingAdapter.setDaySigns(weekSign, daySignList);
        }
    }
    /**
     * Forwards clicks to onSignClick on the stored handler and serves active_qa_action. As in
     * every listener class here, setValue returns this for a non-null handler and null otherwise,
     * so its result can go straight into setOnClickListener and remove the click when the handler
     * is gone.
     */
    public static class BackClickListener implements android.view.View.OnClickListener{
        public ActiveFragment.ActiveClickHandler value;
        public BackClickListener setValue(ActiveFragment.ActiveClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSignClick(arg0);
        }
    }
    /**
     * Forwards clicks to onPitZeroClick and serves firstPitImage.
     */
    public static class CollectClickListener implements android.view.View.OnClickListener{
        public ActiveFragment.ActiveClickHandler value;
        public CollectClickListener setValue(ActiveFragment.ActiveClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPitZeroClick(arg0);
        }
    }
    /**
     * Forwards clicks to onRuleClick and serves ruleLayout.
     */
    public static class DetailClickListener implements android.view.View.OnClickListener{
        public ActiveFragment.ActiveClickHandler value;
        public DetailClickListener setValue(ActiveFragment.ActiveClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRuleClick(arg0);
        }
    }
    /**
     * Forwards clicks to onOptionFourClick and serves qa_option4.
     */
    public static class ExplainClickListener implements android.view.View.OnClickListener{
        public ActiveFragment.ActiveClickHandler value;
        public ExplainClickListener setValue(ActiveFragment.ActiveClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onOptionFourClick(arg0);
        }
    }
    /**
     * Forwards clicks to onOptionThreeClick and serves qa_option3.
     */
    public static class IRuleClickListener implements android.view.View.OnClickListener{
        public ActiveFragment.ActiveClickHandler value;
        public IRuleClickListener setValue(ActiveFragment.ActiveClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onOptionThreeClick(arg0);
        }
    }
    /**
     * Forwards clicks to onOptionOneClick and serves qa_option1.
     */
    public static class IRefreshClickListener implements android.view.View.OnClickListener{
        public ActiveFragment.ActiveClickHandler value;
        public IRefreshClickListener setValue(ActiveFragment.ActiveClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onOptionOneClick(arg0);
        }
    }
    /**
     * Forwards clicks to onPitOneClick and serves secondPitImage.
     */
    public static class ISignClickListener implements android.view.View.OnClickListener{
        public ActiveFragment.ActiveClickHandler value;
        public ISignClickListener setValue(ActiveFragment.ActiveClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPitOneClick(arg0);
        }
    }
    /**
     * Forwards clicks to onKnowledgeClick and serves knowledgeLayout.
     */
    public static class OptionClickListener implements android.view.View.OnClickListener{
        public ActiveFragment.ActiveClickHandler value;
        public OptionClickListener setValue(ActiveFragment.ActiveClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onKnowledgeClick(arg0);
        }
    }
    /**
     * Forwards clicks to onPrizeClick and serves both textView and prizeLayout.
     */
    public static class PitClickListener implements android.view.View.OnClickListener{
        public ActiveFragment.ActiveClickHandler value;
        public PitClickListener setValue(ActiveFragment.ActiveClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPrizeClick(arg0);
        }
    }
    /**
     * Forwards clicks to onOptionTwoClick and serves qa_option2.
     */
    public static class ShareClickListener implements android.view.View.OnClickListener{
        public ActiveFragment.ActiveClickHandler value;
        public ShareClickListener setValue(ActiveFragment.ActiveClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onOptionTwoClick(arg0);
        }
    }
    /**
     * Forwards clicks to onDecorationClick and serves layoutQaVideo.
     */
    public static class VideoClickListener implements android.view.View.OnClickListener{
        public ActiveFragment.ActiveClickHandler value;
        public VideoClickListener setValue(ActiveFragment.ActiveClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDecorationClick(arg0);
        }
    }
}
