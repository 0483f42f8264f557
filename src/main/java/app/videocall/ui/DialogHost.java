package app.videocall.ui;

/**
 * The owner of a dialog that CloseDialogClickListener closes.
 */
public interface DialogHost {
}
