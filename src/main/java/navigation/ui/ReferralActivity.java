/*
 * Shows the referral contacts that passed validation and lets the user invite them by SMS.
 * onCreate reads the static ReferralContactsActivity.validatedContacts and copies each active
 * entry into selectedContactMap and selectedNumbers, keyed by its description, which serves as the
 * phone number. It then shows the adapter's count. The Next menu item joins selectedNumbers into
 * one smsto URI and hands it to the SMS app with the invitation text. The add-contact button, Up
 * and Back all finish this screen.
 */
package navigation.ui;

import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;

import qi.navigation.IncidentInfo;
import qi.navigation.RequestHandler;
import qi.navigation.RequestLoader;
import qi.navigation.TrafficParkingApi;

public class ReferralActivity extends AppCompatActivity implements View.OnClickListener,
                                                        RequestHandler {

    Button addContactButton;
    Button sendSmsButton;
    ListView contactListView;
    ReferralListAdapter contactAdapter;
    RequestLoader requestSender;
    ReferralContactsActivity contactsActivity;
    /**
     * Keyed by phone number, so two validated contacts with the same number collapse into one
     * entry here, while selectedNumbers keeps both.
     */
    LinkedHashMap<String, IncidentInfo> selectedContactMap = new LinkedHashMap<String, IncidentInfo>();
    ArrayList<String> selectedNumbers = new ArrayList<String>();
    ArrayList<String> sentNumbers = new ArrayList<String>();
    ArrayList<String> phoneNumbers = new ArrayList<String>();
    private ArrayList<String> pendingNames;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayUseLogoEnabled(false);
        getSupportActionBar();
        getSupportActionBar().setTitle("Add Contacts");
        setContentView(R.layout.refferal_list_view);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
        params.weight = 1.0f;
        params.gravity = Gravity.CENTER;
        invalidateOptionsMenu();
        contactsActivity = new ReferralContactsActivity();
        addContactButton = (Button) findViewById(R.id.add_contact);
        contactListView = (ListView) findViewById(R.id.refferalListView);
        addContactButton.setOnClickListener(this);
        sendSmsButton = (Button) findViewById(R.id.send_sms);
        sendSmsButton.setVisibility(View.GONE);
        requestSender = new RequestLoader();
        requestSender.setup(this, this);
        View rateButton = findViewById(R.id.done_button);
        pendingNames = new ArrayList<String>();
        pendingNames.clear();
        // The adapter receives the activity itself. The count shown below comes from the adapter,
        // not from selectedNumbers.
        contactAdapter = new ReferralListAdapter(this, this);
        contactListView.setAdapter(contactAdapter);

        // validatedContacts holds the same IncidentInfo objects as the picker's selectedContacts,
        // so the active flag read here is whatever was last set on them there.
        for (Map.Entry<String, IncidentInfo> contactMapEntry : ReferralContactsActivity.validatedContacts
                .entrySet()) {
            String key = contactMapEntry.getKey();
            IncidentInfo contactInfo = contactMapEntry.getValue();

            if (contactInfo.active) {
                Log.v("contact name:", contactInfo.title + "contact ischeck:"
                        + contactInfo.active);
                selectedContactMap.put(contactInfo.description, contactInfo);
                selectedNumbers.add(contactInfo.description);
            }
        }
        final TextView contactsSelectedTextview = (TextView) findViewById(R.id.number_of_contacts);
        // Set once in onCreate and not refreshed if the list changes later.
        contactsSelectedTextview.setText(contactAdapter.getCount() + " added!");

    }

    @Override
    public void onClick(View v) {
        // Adding more contacts means going back to the previous screen, so this only finishes.
        if (v.getId() == R.id.add_contact) {
            finish();
        }
    }

    /**
     * Looks up the photo row under the contact's photo subdirectory and returns its PHOTO blob as
     * a stream. Returns null when the query yields no cursor, no row or a null blob. The byte
     * array is held by the ByteArrayInputStream, so the stream stays readable after the finally
     * block closes the cursor.
     */
    public final InputStream getContactPhoto(long contactId) {
        Uri contactUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI,
                contactId);
        Uri photoUri = Uri.withAppendedPath(contactUri, ContactsContract.Contacts.Photo.CONTENT_DIRECTORY);
        Cursor cursor = this.getContentResolver().query(photoUri,
                new String[] {ContactsContract.Contacts.Photo.PHOTO}, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            if (cursor.moveToFirst()) {
                byte[] data = cursor.getBlob(0);
                if (data != null) {
                    return new ByteArrayInputStream(data);
                }
            }
        } finally {
            cursor.close();
        }
        return null;
    }

    /**
     * RequestHandler callback. It sends whatever phoneNumbers holds to generateInvites and
     * discards the result.
     */
    @Override
    public void makeRequest(int requestType) throws JSONException {
        TrafficParkingApi invites = new TrafficParkingApi();
        invites.generateInvites(phoneNumbers);
    }

    @Override
    public void handleResponse(int requestType) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.referral, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                this.overridePendingTransition(R.anim.no_animation, R.anim.slide_out_left);
                break;

            case R.id.next:
                // This guard is needed: with no numbers the joined string would be empty, and
                // substring(0, -1) would throw StringIndexOutOfBoundsException.
                if (selectedNumbers.size() == 0) {
                    break;
                }

                sentNumbers.clear();
                String contactName = "";

                // Example: numbers 111 and 222 build "111;222;". The trailing semicolon is cut
                // below, giving smsto:111;222, so one message is addressed to both.
                for (String number : selectedNumbers) {
                    contactName = contactName + number + ";";

                }

                contactName = contactName.substring(0, contactName.length() - 1);

                String smsMessage = getString(R.string.use_norvetia);
                Uri uri = Uri.parse("smsto:" + contactName);
                // ACTION_SENDTO with an smsto URI opens an SMS app with the recipients filled in.
                // The sms_body extra pre-fills the text, and the user still sends the message from
                // that app.
                Intent smsIntent = new Intent(android.content.Intent.ACTION_SENDTO, uri);
                smsIntent.putExtra("sms_body", smsMessage);
                startActivity(smsIntent);

                break;
        }
        // Every branch falls through to the base class, and its result is returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here so the screen finishes with the slide-out-right animation.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.finish();
            this.overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
