package navigation.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;

/**
 * Receives android.provider.Telephony.SMS_RECEIVED (declared in the manifest) and hands the body
 * code of the verification SMS to SmsVerificationActivity.setCodeAndSubmit, which checks the code.
 */
public class SmsCodeReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		if (!Telephony.Sms.Intents.SMS_RECEIVED_ACTION.equals(intent.getAction())) {
			return;
		}
		SmsMessage[] messages = Telephony.Sms.Intents.getMessagesFromIntent(intent);
		if (messages == null || messages.length == 0) {
			return;
		}
		// A long SMS arrives in parts; the body is the parts joined in order.
		StringBuilder body = new StringBuilder();
		for (SmsMessage message : messages) {
			if (message != null && message.getMessageBody() != null) {
				body.append(message.getMessageBody());
			}
		}
		// The verification SMS carries the code as its last run of digits ("... code is 1234").
		java.util.regex.Matcher code = java.util.regex.Pattern.compile("(\\d+)\\D*$").matcher(body);
		if (code.find()) {
			SmsVerificationActivity.setCodeAndSubmit(code.group(1));
		}
	}
}
