package app.base.core.ui.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brimezo.channel.R;
import com.brimezo.channel.data.model.common.Media;
import com.brimezo.channel.databinding.DialogAnswerErrorBinding;
import com.brimezo.channel.ui.base.binding.CommonBindingAdapter;
import com.brimezo.channel.ui.page.ubm.statistic.SourcePage;

import app.util.MediaRouter;
import ui.PopupDialog;

/**
 * Centered popup of the activity tab that explains the answer of the daily question, with the
 * question's media below it. The close icon closes it; the media cover opens the media (reported
 * for the activity page) and closes it.
 */
public class AnalysisPopup {

    private final Context context;
    private final DialogAnswerErrorBinding binding;
    private final PopupDialog popup;

    public AnalysisPopup(Context context) {
        this.context = context;
        binding = DialogAnswerErrorBinding.inflate(LayoutInflater.from(context), null, false);
        popup = new PopupDialog.Builder(context)
                .setView(binding.getRoot())
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .setOutsideTouchable(false)
                .setAnimationStyle(R.style.DialogCenter)
                .create();
        binding.setListener(new Listener() {
            @Override
            public void onIconClick(View view) {
                popup.dismiss();
            }

            @Override
            public void onCoverClick(View view) {
                Media media = binding.getMedia();
                if (media != null) {
                    MediaRouter.open(AnalysisPopup.this.context, media, SourcePage.ActivePage.INSTANCE);
                }
                popup.dismiss();
            }
        });
    }

    public void show(View parent) {
        popup.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    public interface Listener {
        void onIconClick(View view);

        void onCoverClick(View view);
    }

    public static class Builder {
        private final Context context;
        private String analysis;
        private Media media;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setAnalysis(String analysis) {
            this.analysis = analysis;
            return this;
        }

        public Builder setMedia(Media media) {
            this.media = media;
            return this;
        }

        public AnalysisPopup create() {
            AnalysisPopup popup = new AnalysisPopup(context);
            CommonBindingAdapter.setHtml(popup.binding.resultText, analysis);
            popup.binding.setMedia(media);
            popup.binding.executePendingBindings();
            return popup;
        }
    }
}
