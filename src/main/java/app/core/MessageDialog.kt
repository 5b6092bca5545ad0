/*
 * Shows a non-cancelable AlertDialog with a custom message layout and forwards button presses to a
 * DialogListener, optionally embedding a medium-rectangle AdMob ad in the dialog. When embedAdFlag
 * is true, the ad is requested once at construction, and the same AdView is moved into each dialog
 * that showDialog builds. A msgType of "EXIT" switches both the button callbacks and the shown
 * text, while any other value uses strMsg with onConfirm and onReturn. Ad lifecycle is forwarded
 * through pauseAd, resumeAd and destroyAd.
 */
package app.core

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

class MessageDialog(dl: DialogListener, act: Context, isFree: Boolean, embedAdFlag: Boolean) {

	/**
	 * One AdView is created per instance and reused by every dialog shown from it.
	 */
	private val adView: AdView = AdView(act)
	private var loaded = false
	private val context: Context = act
	private val embedAd: Boolean = embedAdFlag
	private val listener: DialogListener = dl

	init {
		//  ad unit?
		adView.adUnitId = act.getString(if(isFree) StringRes.freeAdUnitId else StringRes.dialogAdUnitId)
		//  bind listener
		attachListener()
		//  load ad
		if(embedAd) loadAd()
	}

	private fun getAdSize(): AdSize {
		return AdSize.MEDIUM_RECTANGLE
	}

	private fun getAdView(): AdView {
		return adView
	}

	private fun loadAd() {
		val adRequest = AdRequest.Builder().build()
		adView.adSize = getAdSize()
		adView.loadAd(adRequest)
	}

	private fun showAd() {
		val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
		adView.layoutParams = layoutParams
		loaded = true
	}

	private fun attachListener() {
		adView.adListener = object : AdListener() {
			override fun onAdLoaded() {
				//  show only once
				if (!(loaded)) showAd()
			}

			override fun E() {}
			override fun d() {}
			override fun o() {}
		}
	}
	
	fun pauseAd() { adView.pause() }
	fun resumeAd() { adView.resume() }
	fun destroyAd() { adView.destroy() }

	fun showDialog(title: String, message: String, btnPrimary: String?, btnSecond: String, strMsg: String, msgType: String) {
		val builder = AlertDialog.Builder(context)
		// An empty title or message leaves that part out of the dialog.
		if (title.length > 0) {
			builder.setTitle(title)
		}
		if (message.length > 0) {
			builder.setMessage(message)
		}
		// The dialog cannot be dismissed by back press or an outside touch, so one of the buttons
		// must be used to close it.
		builder.setCancelable(false)
		builder.setPositiveButton(btnPrimary, DialogInterface.OnClickListener { _, _ ->
			if(msgType == "EXIT") {
				listener.onExit() 
			} else {
				listener.onConfirm()
			}
		})

		// An empty btnSecond leaves the dialog with only the positive button.
		if(btnSecond.length > 0) {
			builder.setNegativeButton(btnSecond, DialogInterface.OnClickListener { _, _ -> 
				//  choose dialog type
				if(msgType == "EXIT") {
					listener.onCancel()
				} else {
					listener.onReturn()
				}
			})
		}

		val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
		as LayoutInflater
		// Inflate and set the layout for the dialog
		// Pass null as the parent view because its going in the dialog layout
		val wrapper = inflater.inflate(LayoutIds.messageDialog, null)
		builder.setView(wrapper)
		val tvMsg: TextView = wrapper.findViewById<TextView>(ViewId.messageText)
		//  text by type 
		if(msgType == "EXIT") {
			// For EXIT, the fixed exit string replaces strMsg.
			tvMsg.setText(context.getResources().getString(StringRes.exitMessage)) 
		} else {
			tvMsg.setText(strMsg)
		}
		// Uniform auto-sizing scales the text to fit the TextView's bounds.
		TextViewCompat.setAutoSizeTextTypeWithDefaults(tvMsg,
			TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)

		if(embedAd) {
			val wrp: LinearLayout = wrapper.findViewById<LinearLayout>(ViewId.adContainer)
			//  remove parent container
			if (getAdView().parent != null) {
				(getAdView().parent as ViewGroup).removeAllViews()
			}
			//  remove child container
			wrp.removeAllViews()
			wrp.addView(getAdView())
		}
		val alertDialog: AlertDialog = builder.create()
		alertDialog.show()
	}

}
