/*
 * Runs the photo-erasing screen. It shows the bitmap left in Studyclass28.loadedBitmap inside an
 * EditorView, stacked over a green-tinted copy of the static crop bitmap that appears only in
 * Restore. Tool buttons route through onClick to selectTool and EditorView.setMODE: 1 for manual
 * erase, 2 for auto, 3 for lasso, 4 for restore and 0 for zoom and save. onCreate binds the views,
 * works out the canvas size and posts LoadIntentDataRunnable on the image container so loading
 * happens later on the UI thread. Saving passes the editor's result to Studyclass31 through the
 * static finalBitmap field.
 */
package com.syderex.photoeditor.horsephotoframe.erasers;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.syderex.photoeditor.horsephotoframe.R;
import com.syderex.photoeditor.horsephotoframe.picereaser.BitmapUtils;
import com.syderex.photoeditor.horsephotoframe.picereaser.ZoomTouchListener;

/**
 * Acts as the single click listener for every button registered in bindViews. Undo, redo and
 * slide-panel animation ends are handled by the small listener and runnable classes that receive
 * this activity.
 */
public class Studyclass30 extends Activity implements View.OnClickListener {
    private RelativeLayout zoomLayout;
    /**
     * Set with cropWidth and cropHeight by Studyclass28.publishCrop before this screen starts;
     * read by createOverlayBitmap.
     */
    public static Bitmap cropBitmap;
    public static int cropWidth;
    RelativeLayout controlLayout;
    public static int cropHeight;
    private Animation scaleAnimation;
    private ImageButton restoreButton;
    private ImageButton lassoButton;
    private ImageButton zoomButton;
    private ImageButton eraseButton;
    private ImageButton autoButton;
    private int canvasHeight;
    private ImageButton saveButton;
    RelativeLayout backgroundPickerLayout;
    /**
     * Each entry is the highlight view for the tab in tabLayouts at the same index. A selected tab
     * gets the cropbutton2 drawable; the rest are cleared to transparent.
     */
    private View[] tabHighlights;
    EditorView editView;
    private ImageView overlayView;
    /**
     * Tab containers in fixed order: 0 Auto, 1 Manual, 2 Restore, 3 Extract (lasso), 4 Zoom, 5
     * Save. selectTool compares each entry's id with the requested id.
     */
    private View[] tabLayouts;
    private RelativeLayout instrumentsLayout;
    private RelativeLayout cutInsideLayout;
    /**
     * Full screen width in pixels, set in onCreate. Background images and the overlay are sized to
     * canvasWidth by canvasHeight.
     */
    private int canvasWidth;
    private boolean isLoading;
    private RelativeLayout sliderLayout;
    private ImageButton backButton;
    private ImageButton optionsButton;
    private SeekBar lassoSeekBar;
    private RelativeLayout cutOutsideLayout;
    private SeekBar autoSeekBar;
    RelativeLayout slidePanel;
    private RelativeLayout panelCloseLayout;
    private RelativeLayout imageLayout;
    private LinearLayout lassoPanel;
    private RelativeLayout zoomToolLayout;
    private RelativeLayout eraseLayout;
    private RelativeLayout secondLayout;
    private RelativeLayout selectLayout;
    RelativeLayout seekBarLayout;
    ImageButton undoButton;
    private RelativeLayout restoreLayout;
    TextView undoLabel;
    Typeface typeface;
    private LinearLayout eraserPanel;
    private RelativeLayout imageContainer;
    private SeekBar manualSeekBar;
    private RelativeLayout descriptionLayout;
    private LinearLayout libraryLayout;
    RelativeLayout adLayout;
    SharedPreferences preferences;
    /**
     * Set to 1 both when the class loads and again in every onCreate, so each new screen starts
     * with the same value.
     */
    public static int editState;
    private ImageButton backgroundOptionButton4;
    public static Bitmap finalBitmap;
    private ImageButton backgroundOptionButton3;
    private ImageButton backgroundOptionButton2;
    private ImageButton backgroundOptionButton1;
    private ImageButton backgroundOptionButton6;
    private ImageButton backgroundOptionButton5;
    private SeekBar thresholdSeekBar;
    private SeekBar radiusSeekBar;
    private Animation slideInAnimation;
    private Animation slideOutAnimation;
    TextView redoLabel;
    private ImageView transparentImage;
    ImageButton redoButton;
    private ImageButton backgroundButton;
    private TextView titleText;
    RelativeLayout saveLayout;
    private LinearLayout autoPanel;
    public static String defaultKey;
    private RelativeLayout manualLayout;

    public Studyclass30() {
        isLoading = false;
    }

    static {
        // Runs once per class load. Static fields outlive a single activity, so onCreate sets
        // editState to 1 again instead of relying on this block.
        defaultKey = "l";
        finalBitmap = null;
        editState = 1;
    }

    {
        // Runs before the constructor body. It creates two six-slot arrays that bindViews fills in
        // matching order.
        tabLayouts = new View[6];
        tabHighlights = new View[6];
    }

    /**
     * Builds a new EditorView and overlay ImageView on every call and scales the loaded bitmap to
     * imageContainer's current width and height. Those sizes are only meaningful once the
     * container has been laid out. Any exception during scaling or overlay creation is printed and
     * swallowed, and the view setup below still runs. The editor can then be left with no image
     * but still installed in the container.
     */
    @SuppressLint("NewApi")
    void loadImage(Uri uri) {
        Bitmap source;
        editView = new EditorView(this);
        overlayView=new ImageView(this);
        try {
              // The image comes from the static field filled by Studyclass28, not from the uri
              // argument.
              source =Studyclass28.loadedBitmap;

            // Scale bitmap to fit within the canvas dimensions
            Bitmap scaled = BitmapScaler.scaleToFit(source, imageContainer.getWidth(), imageContainer.getHeight());
            editView.setImageBitmap(scaled);
            // The overlay uses the static crop fields, so cropBitmap, cropWidth and cropHeight
            // must already be set when this runs.
            overlayView.setImageBitmap(createOverlayBitmap(scaled));
            // Editing stays off, in mode 0, until the user picks a tool in onClick.
            editView.setTouchEnabled(false);
            editView.setMODE(0);
            editView.invalidate();
            // setProgress calls each bar's change listener bound in bindViews whenever the value
            // changes. The editor must already exist at this point because those listeners were
            // created with this activity.
            manualSeekBar.setProgress(500); // Set default offset
            radiusSeekBar.setProgress(18);
            thresholdSeekBar.setProgress(20);

        } catch (Exception e) {
            e.printStackTrace();
        }

        RelativeLayout paintLayout = findViewById(R.id.paitntrnrelativew);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) paintLayout.getLayoutParams();
        layoutParams.addRule(RelativeLayout.END_OF);

        // Removing the old children discards an editor from an earlier load. Resetting the scale
        // to 1 undoes any pinch zoom applied to the container.
        imageContainer.removeAllViews();
        imageContainer.setScaleX(1.0f);
        imageContainer.setScaleY(1.0f);
        // Children added later draw on top, so the overlay sits beneath the editor.
        imageContainer.addView(overlayView);
        imageContainer.addView(editView);
        paintLayout.setLayoutParams(layoutParams);
        editView.invalidate();
        // The overlay stays hidden until selectTool picks the Restore tab, the only tab that makes
        // it visible.
        overlayView.setVisibility(View.GONE);

        // Set listeners
        editView.setUndoRedoListener(new UndoRedoStateListener(this));
        editView.setActionListener(new PanelVisibilityListener(this));

    }


    /**
     * Showing is skipped when the panel is already visible, so the slide-in never replays. Hiding
     * only starts the slide-out and leaves the visibility unchanged here. What happens when the
     * animation ends is left to ToggleViewAnimationListener.
     */
    private void toggleSlidePanel(boolean show) {
        if (show) {
            if (slidePanel.getVisibility() != View.VISIBLE) {
                slidePanel.setVisibility(View.VISIBLE);
                slidePanel.startAnimation(slideInAnimation);
                slideInAnimation.setAnimationListener(new HideOnAnimationEndListener(this));
            }
        } else if (slidePanel.getVisibility() == View.VISIBLE) {
            slidePanel.startAnimation(slideOutAnimation);
            slideOutAnimation.setAnimationListener(new ToggleViewAnimationListener(this));
        }
    }

    /**
     * Must run after setContentView, because every lookup reads the inflated studioa31 layout. Any
     * id missing from that layout yields null and a NullPointerException at its setOnClickListener
     * call.
     */
    private void bindViews() {
        this.zoomLayout = this.findViewById(R.id.zoomrealtview);
        this.descriptionLayout = this.findViewById(R.id.decrtipviwe);
        this.libraryLayout = this.findViewById(R.id.liboutevew);
        this.instrumentsLayout = this.findViewById(R.id.relainstruments);
        this.backgroundPickerLayout = this.findViewById(R.id.relatviewpngviews);
        this.manualLayout = this.findViewById(R.id.realmanuasl);
        this.imageLayout = this.findViewById(R.id.realimviews);
        this.sliderLayout = this.findViewById(R.id.ralsloocos);
        this.secondLayout = this.findViewById(R.id.seconrealtview);
        this.controlLayout = this.findViewById(R.id.layoutrelatview);
        this.seekBarLayout = this.findViewById(R.id.relativskbarview);
        this.eraseLayout = this.findViewById(R.id.sereaserealview);
        this.restoreLayout = this.findViewById(R.id.restorrlatview);
        this.selectLayout = this.findViewById(R.id.selaoorelatiview);
        this.zoomToolLayout = this.findViewById(R.id.zoomrealtiviw);
        this.titleText = this.findViewById(R.id.tnmars);
        this.imageContainer = this.findViewById(R.id.relatouysd);
        this.autoPanel = this.findViewById(R.id.skarliynervie);
        this.eraserPanel = this.findViewById(R.id.linouterview);
        this.lassoPanel = this.findViewById(R.id.lasoolinyervie);
        this.cutInsideLayout = this.findViewById(R.id.cutlayotusd);
        this.cutOutsideLayout = this.findViewById(R.id.oustviewraltview);
        this.undoButton = this.findViewById(R.id.undobuttons);
        this.redoButton = this.findViewById(R.id.redonbutons);
        this.optionsButton = this.findViewById(R.id.oputos);
        this.slidePanel = this.findViewById(R.id.upbuttoralrie);
        this.adLayout= this.findViewById(R.id.reladineview);
        this.panelCloseLayout= this.findViewById(R.id.reladdons);
        this.autoButton = this.findViewById(R.id.buttoauot);
        this.eraseButton = this.findViewById(R.id.buttonearse);
        this.restoreButton = this.findViewById(R.id.buttonrestoreview);
        this.lassoButton = this.findViewById(R.id.lassobuton);
        this.zoomButton = this.findViewById(R.id.buttonrels);
        this.backButton = this.findViewById(R.id.backbuttonview);
        this.saveButton = this.findViewById(R.id.svaebuttons);
        this.backgroundButton = this.findViewById(R.id.bgbuttonview);
        this.saveLayout = this.findViewById(R.id.seconsvdlayotus);
        this.backgroundOptionButton1 = this.findViewById(R.id.trabnspernview);
        this.backgroundOptionButton2 = this.findViewById(R.id.buttonseocnd);
        this.backgroundOptionButton3 = this.findViewById(R.id.thriebuttons);
        this.backgroundOptionButton4 = this.findViewById(R.id.fourbutons);
        this.backgroundOptionButton5 = this.findViewById(R.id.fivebutton);
        this.backgroundOptionButton6 = this.findViewById(R.id.seixbuttons);
        this.transparentImage = this.findViewById(R.id.imgtranprents);
        this.undoLabel = this.findViewById(R.id.textundovs);
        this.redoLabel = this.findViewById(R.id.rdundotxtview);
        this.optionsButton.setOnClickListener(this);
        this.panelCloseLayout.setOnClickListener(this);
        this.backButton.setOnClickListener(this);
        this.undoButton.setOnClickListener(this);
        this.redoButton.setOnClickListener(this);
        // Undo and redo start disabled because no edit exists yet when the screen opens.
        this.undoButton.setEnabled(false);
        this.redoButton.setEnabled(false);
        this.saveButton.setOnClickListener(this);
        this.backgroundButton.setOnClickListener(this);
        this.backgroundOptionButton1.setOnClickListener(this);
        this.backgroundOptionButton2.setOnClickListener(this);
        this.backgroundOptionButton3.setOnClickListener(this);
        this.backgroundOptionButton4.setOnClickListener(this);
        this.backgroundOptionButton5.setOnClickListener(this);
        this.backgroundOptionButton6.setOnClickListener(this);
        this.eraseButton.setOnClickListener(this);
        this.autoButton.setOnClickListener(this);
        this.lassoButton.setOnClickListener(this);
        this.restoreButton.setOnClickListener(this);
        this.zoomButton.setOnClickListener(this);
        this.cutInsideLayout.setOnClickListener(this);
        this.cutOutsideLayout.setOnClickListener(this);
        // Both arrays are filled in the same tool order, so index i in each refers to one tool.
        // selectTool depends on this pairing.
        this.tabLayouts[0] = this.findViewById(R.id.auotlayotus);
        this.tabLayouts[1] = this.findViewById(R.id.earsrelatviie);
        this.tabLayouts[2] = this.findViewById(R.id.rstorelatvis);
        this.tabLayouts[3] = this.findViewById(R.id.lassorealtviiew);
        this.tabLayouts[4] = this.findViewById(R.id.zoolayotus);
        this.tabLayouts[5] = this.findViewById(R.id.savelayouts);
        this.tabHighlights[0] = this.findViewById(R.id.auoratlview);
        this.tabHighlights[1] = this.findViewById(R.id.manulrelativew);
        this.tabHighlights[2] = this.findViewById(R.id.restoreraltview);
        this.tabHighlights[3] = this.findViewById(R.id.extracraltview);
        this.tabHighlights[4] = this.findViewById(R.id.zoomraltvewi);
        this.tabHighlights[5] = this.findViewById(R.id.relalyut);
        this.manualSeekBar = this.findViewById(R.id.skabrview);
        this.autoSeekBar = this.findViewById(R.id.sktxiew);
        this.lassoSeekBar = this.findViewById(R.id.skabrvies);
        // One listener instance serves all three offset bars, so any state it keeps is shared
        // among them.
        final OffsetSeekListener offsetSeekListener = new OffsetSeekListener(this);
        this.manualSeekBar.setOnSeekBarChangeListener(offsetSeekListener);
        this.autoSeekBar.setOnSeekBarChangeListener(offsetSeekListener);
        this.lassoSeekBar.setOnSeekBarChangeListener(offsetSeekListener);
        this.radiusSeekBar = this.findViewById(R.id.skatextview);
        this.radiusSeekBar.setOnSeekBarChangeListener(new RadiusSeekListener(this));
        this.thresholdSeekBar = this.findViewById(R.id.skbarvies);
        this.thresholdSeekBar.setOnSeekBarChangeListener(new ThresholdSeekListener(this));
    }

    /**
     * Only the argument's Config is used; its pixels are not drawn. The new bitmap is the crop
     * plus a 42dp transparent margin on each side, with cropBitmap drawn inside the margin and
     * covered by a green rectangle at alpha 80 of 255, about 31 percent. For example, at density
     * 2, 42dp is 84px, so a 500x400 crop gives a 668x568 bitmap with the rectangle from (84,84) to
     * (584,484). The result is then fitted to canvasWidth by canvasHeight by
     * BitmapUtils.adjustBitmap. A null cropBitmap throws here.
     */
    public Bitmap createOverlayBitmap(final Bitmap bitmap) {
        final Paint paint = new Paint();
        paint.setColor(Color.GREEN);
        paint.setAlpha(80);
        final int dpToPx = BitmapUtils.dpToPx(this, 42);
        final Bitmap overlay = Bitmap.createBitmap(dpToPx + Studyclass30.cropWidth + dpToPx, dpToPx + Studyclass30.cropHeight + dpToPx, bitmap.getConfig());
        final Canvas canvas = new Canvas(overlay);
        canvas.drawColor(Color.TRANSPARENT);
        canvas.drawBitmap(Studyclass30.cropBitmap, (float)dpToPx, (float)dpToPx, null);
        canvas.drawRect((float)dpToPx, (float)dpToPx, (float)(dpToPx + Studyclass30.cropWidth), (float)(dpToPx + Studyclass30.cropHeight), paint);
        return BitmapUtils.adjustBitmap(overlay, this.canvasWidth, this.canvasHeight);
    }

    /**
     * Builds a new dialog on every call. Cancel is given the dialog so it can close it; OK is
     * handled by OpenMainClickListener, which receives only the activity.
     */
    public void showExitDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.studioa30);
        dialog.setTitle("Back Application!");
        final Button cancelButton = dialog.findViewById(R.id.cancleview);
        final Button okButton = dialog.findViewById(R.id.btiview);
        ((TextView)dialog.findViewById(R.id.textdetials)).setText("Are you sure you want to Leave this Activity ?");
        cancelButton.setOnClickListener(new CancelDialogClickListener(this, dialog));
        okButton.setOnClickListener(new OpenMainClickListener(this));
        dialog.show();
    }

    /**
     * Highlights the tab whose layout id equals tabId and clears the rest, then shows the matching
     * slider panel and title. tabId must be a tabLayouts id; any other id removes every highlight and
     * hides the overlay.
     */
    @SuppressLint({ "NewApi" })
    public void selectTool(final int tabId) {
        for (int i = 0; i < this.tabLayouts.length; ++i) {
            if (this.tabLayouts[i].getId() == tabId) {
                this.tabLayouts[i].setBackgroundResource(R.drawable.cropbutton2);
                this.tabHighlights[i].setBackgroundResource(R.drawable.cropbutton2);
            }
            else {
                this.tabLayouts[i].setBackgroundResource(R.drawable.cropbutton1);
                this.tabHighlights[i].setBackgroundColor(Color.TRANSPARENT);
            }
        }
        // The offset bars are shifted by 150, so an editor offset of 0 shows as progress 150 and
        // an offset of -50 shows as 100.
        if (tabId == R.id.earsrelatviie) {
            this.manualSeekBar.setProgress(this.editView.getOffset() + 150);
            this.eraserPanel.setVisibility(View.VISIBLE);
            this.autoPanel.setVisibility(View.GONE);
            this.lassoPanel.setVisibility(View.GONE);
            this.titleText.setText("Manual");
        }
        if (tabId == R.id.auotlayotus) {
            this.autoSeekBar.setProgress(this.editView.getOffset() + 150);
            this.eraserPanel.setVisibility(View.GONE);
            this.autoPanel.setVisibility(View.VISIBLE);
            this.lassoPanel.setVisibility(View.GONE);
            this.titleText.setText("Auto");
        }
        if (tabId == R.id.lassorealtviiew) {
            this.lassoSeekBar.setProgress(this.editView.getOffset() + 150);
            this.eraserPanel.setVisibility(View.GONE);
            this.autoPanel.setVisibility(View.GONE);
            this.lassoPanel.setVisibility(View.VISIBLE);
            this.titleText.setText("Extract");
        }
        // Restore reuses the manual eraser panel and its offset bar and changes only the title.
        if (tabId == R.id.rstorelatvis) {
            this.manualSeekBar.setProgress(this.editView.getOffset() + 150);
            this.eraserPanel.setVisibility(View.VISIBLE);
            this.autoPanel.setVisibility(View.GONE);
            this.lassoPanel.setVisibility(View.GONE);
            this.titleText.setText("Restore");
        }
        // Zoom has no settings, so all three tool panels are hidden.
        if (tabId == R.id.zoolayotus) {
            this.eraserPanel.setVisibility(View.GONE);
            this.autoPanel.setVisibility(View.GONE);
            this.lassoPanel.setVisibility(View.GONE);
            this.titleText.setText("Zoom");
        }
        // Restore alone shows the tinted crop under the editor; every other id hides it.
        if (tabId == R.id.rstorelatvis) {
            this.overlayView.setVisibility(View.VISIBLE);
        }
        else {
            this.overlayView.setVisibility(View.GONE);
        }
        // In Zoom, the container itself is scaled by ZoomTouchListener. On switching to any other
        // tool, the editor is given the container's X scale, so after pinching to 2.0 and picking
        // Manual the editor receives 2.0.
        if (tabId != R.id.zoolayotus) {
            this.editView.setZoom(this.imageContainer.getScaleX());
        }
    }

    /**
     * Safe to call from worker threads: the values are packed into an UpdateViewRunnable and run
     * through runOnUiThread, which runs it at once if already on the UI thread.
     */
    public void postUiUpdate(final TextView textView, final int count, final ImageView imageView, final int imageResource, final boolean enabled) {
        this.runOnUiThread(new UpdateViewRunnable(this, imageView, imageResource, enabled, textView, count));
    }

    protected void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A successful result for request 224 is passed on to this screen's caller and closes it.
        if (resultCode == RESULT_OK && requestCode == 224) {
            this.setResult(RESULT_OK);
            this.finish();
        }
    }

    /**
     * super.onBackPressed is never called, so Back only opens the exit dialog and the screen
     * closes only through that dialog's handlers.
     */
    @SuppressLint({ "NewApi" })
    public void onBackPressed() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {}
        this.showExitDialog();
    }

    /**
     * Until the posted load has created editView, every click except Back shows a toast and does
     * nothing else. Most tools share a case among three ids: the button, its tab highlight and its
     * layout. Only the highlight id keeps the slide panel open. For example, buttoauot selects
     * Auto and closes the panel, while auoratlview selects Auto and leaves it open.
     */
    @SuppressLint({ "ShowToast", "InlinedApi" })
    public void onClick(final View view) {
        if (editView == null && view.getId() != R.id.backbuttonview) {
            Toast.makeText(this, "Please import image!!!", Toast.LENGTH_SHORT).show();
        }
        else {
            switch (view.getId()) {
                case R.id.backbuttonview: {
                    this.onBackPressed();
                    break;
                }

                // Cut-outside and cut-inside differ only in the flag given to setCutMode. Both
                // close the background picker, bring the controls back and stop any animation
                // still running on either choice.
                case R.id.oustviewraltview: {
                    this.backgroundPickerLayout.setVisibility(View.GONE);
                    this.controlLayout.setVisibility(View.VISIBLE);
                    this.editView.setCutMode(false);
                    this.cutInsideLayout.clearAnimation();
                    this.cutOutsideLayout.clearAnimation();
                    break;
                }
                case R.id.cutlayotusd: {
                    this.backgroundPickerLayout.setVisibility(View.GONE);
                    this.controlLayout.setVisibility( View.VISIBLE);
                    this.editView.setCutMode(true);
                    this.cutInsideLayout.clearAnimation();
                    this.cutOutsideLayout.clearAnimation();
                    break;
                }
                // Each background option clears the current image first and then decodes its
                // drawable at canvas size into the same view behind the editor.
                case R.id.trabnspernview: {
                    this.transparentImage.setImageBitmap(null);
                    this.transparentImage.setImageBitmap(BitmapUtils.loadBitmap(this, R.drawable.bgchangetreanspertn4, this.canvasWidth, this.canvasHeight));
                    break;
                }
                case R.id.buttonseocnd: {
                    this.transparentImage.setImageBitmap(null);
                    this.transparentImage.setImageBitmap(BitmapUtils.loadBitmap(this, R.drawable.bgchangetreanspertn6, this.canvasWidth, this.canvasHeight));
                    break;
                }
                case R.id.thriebuttons: {
                    this.transparentImage.setImageBitmap(null);
                    this.transparentImage.setImageBitmap(BitmapUtils.loadBitmap(this, R.drawable.bgchangetreanspertn2, this.canvasWidth, this.canvasHeight));
                    break;
                }
                case R.id.fourbutons: {
                    this.transparentImage.setImageBitmap(null);
                    this.transparentImage.setImageBitmap(BitmapUtils.loadBitmap(this, R.drawable.bgchangetreanspertn1, this.canvasWidth, this.canvasHeight));
                    break;
                }
                // This option also changes the background button's own drawable to the
                // bgchangetreanspertn3 image.
                case R.id.fivebutton:{
                    this.transparentImage.setImageBitmap(null);
                    this.transparentImage.setImageBitmap(BitmapUtils.loadBitmap(this, R.drawable.bgchangetreanspertn5, this.canvasWidth, this.canvasHeight));
                    this.backgroundButton.setBackgroundResource(R.drawable.bgchangetreanspertn3);
                    break;
                }
                case R.id.seixbuttons: {
                    this.transparentImage.setImageBitmap(null);
                    this.transparentImage.setImageBitmap(BitmapUtils.loadBitmap(this, R.drawable.bgchangetreanspertn3, this.canvasWidth, this.canvasHeight));
                    break;
                }
                case R.id.undobuttons: {
                    this.backgroundPickerLayout.setVisibility(View.GONE);
                    // The dialog cannot be cancelled, so it stays until DelayedDismissRunnable
                    // dismisses it on its worker thread.
                    final ProgressDialog progressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
                    progressDialog.setTitle("Please Wait");
                    progressDialog.setMessage("Undoing...");
                    progressDialog.setIndeterminate(false);
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                    progressDialog.setCancelable(false);
                    // The wait runs on a new thread so the UI thread stays free while the dialog
                    // is up.
                    new Thread(new DelayedDismissRunnable(this, progressDialog)).start();
                    break;
                }
                case R.id.bgbuttonview: {
                    this.eraserPanel.setVisibility(View.GONE);
                    this.controlLayout.setVisibility( View.GONE);
                    this.autoPanel.setVisibility(View.GONE);
                    // Toggles the background picker. The edit panels are hidden either way, and
                    // closing the picker shows controlLayout again.
                    if (this.backgroundPickerLayout.getVisibility() == View.GONE) {
                        this.backgroundPickerLayout.setVisibility(View.VISIBLE);
                    }
                    else if (this.backgroundPickerLayout.getVisibility() == View.VISIBLE) {
                        this.backgroundPickerLayout.setVisibility(View.GONE);
                        this.controlLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                }
                // Opening the options panel also closes the background picker so the two never
                // overlap.
                case R.id.oputos: {
                    this.backgroundPickerLayout.setVisibility(View.GONE);
                    this.toggleSlidePanel(true);
                    break;
                }
                case R.id.redonbutons: {
                    // Redo Button
                    this.backgroundPickerLayout.setVisibility( View.GONE);
                    final ProgressDialog progressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
                    progressDialog.setTitle("Please Wait");
                    progressDialog.setMessage("Redoing...");
                    progressDialog.setIndeterminate(false);
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                    progressDialog.setCancelable(false);
                    // The redo branch mirrors undo; its worker thread gets DelayedCompleteRunnable
                    // instead and is given the same blocking dialog.
                    new Thread(new DelayedCompleteRunnable(this, progressDialog)).start();
                    break;
                }
                // Auto mode is 2. Removing the container's touch listener turns off pinch zoom, so
                // touches reach the editor.
                case R.id.auoratlview:
                case R.id.buraltviews:
                case R.id.buttoauot: {
                    this.backgroundPickerLayout.setVisibility(View.GONE);
                    this.selectTool(R.id.auotlayotus);
                    this.editView.setTouchEnabled(true);
                    this.imageContainer.setOnTouchListener(null);
                    this.editView.setMODE(2);
                    this.editView.invalidate();
                    if (view.getId() != R.id.auoratlview) {
                        this.toggleSlidePanel(false);
                        break;
                    }
                    break;
                }
                // Lasso is mode 3. Unlike the other tool cases, it also makes controlLayout
                // visible, which undoes its hiding by the background button.
                case R.id.extracraltview:
                case R.id.selaoorelatiview:
                case R.id.lassobuton: {
                    this.backgroundPickerLayout.setVisibility(View.GONE);
                    this.controlLayout.setVisibility(View.VISIBLE);
                    this.selectTool(R.id.lassorealtviiew);
                    this.editView.setTouchEnabled(true);
                    this.imageContainer.setOnTouchListener(null);
                    this.editView.setMODE(3);
                    this.editView.invalidate();
                    if (view.getId() != R.id.extracraltview) {
                        this.toggleSlidePanel(false);
                        break;
                    }
                    break;
                }
                // Manual erase is mode 1. Its panel and offset bar are the ones Restore also uses.
                case R.id.manulrelativew:
                case R.id.sereaserealview:
                case R.id.buttonearse: {
                    this.backgroundPickerLayout.setVisibility( View.GONE);
                    this.selectTool(R.id.earsrelatviie);
                    this.editView.setTouchEnabled(true);
                    this.imageContainer.setOnTouchListener(null);
                    this.editView.setMODE(1);
                    this.editView.invalidate();
                    if (view.getId() != R.id.manulrelativew) {
                        this.toggleSlidePanel(false);
                        break;
                    }
                    break;
                }
                // Restore is mode 4. selectTool also makes the tinted overlay visible for this
                // tool.
                case R.id.restoreraltview:
                case R.id.restorrlatview:
                case R.id.buttonrestoreview: {
                    this.backgroundPickerLayout.setVisibility(View.GONE);
                    this.selectTool(R.id.rstorelatvis);
                    this.editView.setTouchEnabled(true);
                    this.imageContainer.setOnTouchListener(null);
                    this.editView.setMODE(4);
                    this.editView.invalidate();
                    if (view.getId() != R.id.restoreraltview) {
                        this.toggleSlidePanel(false);
                        break;
                    }
                    break;
                }
                // Zoom reverses the other tools: editor touch goes off and ZoomTouchListener
                // scales the whole container. selectTool skips setZoom for this tab, so the scale
                // is handed to the editor only when another tool is chosen.
                case R.id.zoomraltvewi:
                case R.id.zoomrealtiviw:
                case R.id.buttonrels: {
                    this.backgroundPickerLayout.setVisibility(View.GONE);
                    this.editView.setTouchEnabled(false);
                    this.imageContainer.setOnTouchListener(new ZoomTouchListener());
                    this.selectTool(R.id.zoolayotus);
                    this.editView.setMODE(0);
                    this.editView.invalidate();
                    if (view.getId() != R.id.zoomraltvewi) {
                        this.toggleSlidePanel(false);
                        break;
                    }
                    break;
                }
                // Saving freezes the editor in mode 0 before reading its final bitmap.
                case R.id.relalyut:
                case R.id.seconsvdlayotus:
                case R.id.svaebuttons: {
                    this.backgroundPickerLayout.setVisibility( View.GONE);
                    this.editView.setTouchEnabled(false);
                    this.selectTool(R.id.savelayouts);
                    this.editView.setMODE(0);
                    this.editView.invalidate();
                    if (view.getId() != R.id.zoomraltvewi) {
                        this.toggleSlidePanel(false);
                    }
                    // The bitmap is handed over through a static field because the Intent carries
                    // only the target class. finish removes this screen, so Back from the next
                    // screen does not return here.
                    Studyclass30.finalBitmap = this.editView.getFinalBitmap();
                    this.startActivity(new Intent(this, Studyclass31.class));
                    this.finish();
                    break;
                }

                // This layout closes the slide panel along with the background picker.
                case R.id.reladdons: {
                    this.backgroundPickerLayout.setVisibility(View.GONE);
                    this.toggleSlidePanel(false);
                    break;
                }
                }
            }
        }
    /**
     * requestWindowFeature must come before setContentView, which the platform requires, and
     * bindViews must come after it. The canvas height leaves 120dp for the bars; for example,
     * 1920px at density 3 gives 1920 - 360 = 1560.
     */
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.setContentView(R.layout.studioa31);
        this.slideInAnimation = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.animationupsd);
        this.slideOutAnimation = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.animationons);
        this.scaleAnimation = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.animationscks);
        this.bindViews();
        ((TextView)this.findViewById(R.id.tnmars)).setTypeface(this.typeface);
        ((TextView)this.findViewById(R.id.textsfotviews)).setTypeface(this.typeface);
        ((TextView)this.findViewById(R.id.offsetxtview)).setTypeface(this.typeface);
        ((TextView)this.findViewById(R.id.secondviewsltxtview)).setTypeface(this.typeface);
        ((TextView)this.findViewById(R.id.raitextview)).setTypeface(this.typeface);
        ((TextView)this.findViewById(R.id.txtsovelview)).setTypeface(this.typeface);
        ((TextView)this.findViewById(R.id.txtviewonsd)).setTypeface(this.typeface);
        ((TextView)this.findViewById(R.id.textviewsd)).setTypeface(this.typeface);
        ((TextView)this.findViewById(R.id.txtearses)).setTypeface(this.typeface);
        ((TextView)this.findViewById(R.id.txtauots)).setTypeface(this.typeface);
        ((TextView)this.findViewById(R.id.txtlasoo)).setTypeface(this.typeface);
        ((TextView)this.findViewById(R.id.restorlats)).setTypeface(this.typeface);
        ((TextView)this.findViewById(R.id.zomtxtview)).setTypeface(this.typeface);
        ((TextView)this.findViewById(R.id.manultextview)).setTypeface(this.typeface);
        ((TextView)this.findViewById(R.id.auotxtvie)).setTypeface(this.typeface);
        ((TextView)this.findViewById(R.id.extractxtview)).setTypeface(this.typeface);
        ((TextView)this.findViewById(R.id.resltxtview)).setTypeface(this.typeface);
        ((TextView)this.findViewById(R.id.zoomtxview)).setTypeface(this.typeface);
        ((TextView)this.findViewById(R.id.svaetextview)).setTypeface(this.typeface);
        this.preferences = this.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        final int heightPixels = displayMetrics.heightPixels;
        this.canvasWidth = displayMetrics.widthPixels;
        this.canvasHeight = heightPixels - BitmapUtils.dpToPx(this, 120);
        Studyclass30.editState = 1;
        // Loading is queued on the container so it runs on the UI thread after onCreate returns,
        // once the container has a size for loadImage's scaling.
        this.imageContainer.post(new LoadIntentDataRunnable(this));
    }

    protected void onDestroy() {
        // editView is null when destroyed before the posted load created it. An open progress
        // dialog is dismissed here so the window does not leak on configuration changes.
        if (!this.isFinishing() && this.editView != null && this.editView.progressDialog != null && this.editView.progressDialog.isShowing()) {
            this.editView.progressDialog.dismiss();
        }
        // super.onDestroy is called last, after any open dialog has been closed.
        super.onDestroy();
    }
}
