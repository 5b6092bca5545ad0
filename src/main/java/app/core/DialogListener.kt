package app.core

/**
 * Receives MessageDialog's buttons. The exit dialog's Yes (onExit) closes through closeApp; the
 * other buttons need no action unless a listener overrides them.
 */
interface DialogListener {

    fun onExit() { closeApp() }

    fun onConfirm() {}

    fun onCancel() {}

    fun onReturn() {}

    fun onAdDismissed()

    fun onAdShown()

    fun onAdFailed()

    fun closeApp()

}
