/*
 * Lets an authenticated user pick contacts to invite by SMS, checks the picked numbers through
 * TrafficParkingApi.generateInvites, and opens ReferralActivity with the ones that pass. onCreate
 * either starts ContactLoadTask or, when MainActivity already holds cached names, copies them into
 * the static selectedNumbers and selectedContacts and shows them through ContactsAdapter. A
 * ContactSearchWatcher reacts to typing in the search field. The Next menu item collects the
 * active contacts and starts a request. makeRequest merges the validation results and fills the
 * static validatedContacts, and handleResponse opens ReferralActivity. The static collections are
 * shared with ReferralActivity, so their contents outlive any one instance of this screen.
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
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.norvetia.LoadingDialog;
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
import app.auth.AuthSession;

public class ReferralContactsActivity extends AppCompatActivity implements
                                                            RequestHandler {
    /**
     * makeRequest looks up entries here by the number with any '+' removed, so keys must take that
     * form. Each value's active flag marks a picked contact.
     */
    public static LinkedHashMap<String, IncidentInfo> selectedContacts = new LinkedHashMap<String, IncidentInfo>();
    /**
     * Filled by makeRequest with contacts that passed validation and read by
     * ReferralActivity.onCreate. This class only adds to it.
     */
    public static LinkedHashMap<String, IncidentInfo> validatedContacts = new LinkedHashMap<String, IncidentInfo>();

    public static ArrayList<String> selectedNumbers = new ArrayList<String>();
    public static ArrayList<String> validatedNumbers = new ArrayList<String>();
    RequestLoader requestSender;
    LoadingDialog loadingDialog;
    ListView contactListView;
    EditText searchInput;
    ContactsAdapter contactAdapter;
    String[] unusedStringArray = new String[0];
    ArrayList<String> unusedNames;
    ArrayList<String> sentNumbers = new ArrayList<String>();
    /**
     * Active contacts gathered by the Next item, keyed like selectedContacts. makeRequest updates
     * these same objects in place with the validation results.
     */
    LinkedHashMap<String, IncidentInfo> contactsToValidate = new LinkedHashMap<String, IncidentInfo>();

    ArrayList<String> selectedNames = new ArrayList<String>();
    /**
     * Numbers sent for validation. Cleared and rebuilt on each press of Next.
     */
    ArrayList<String> pendingNumbers = new ArrayList<String>();
    ArrayList<IncidentInfo> validationResults = new ArrayList<IncidentInfo>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayUseLogoEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setTitle(R.string.share_using_sms);
        getSupportActionBar();
        this.setContentView(R.layout.contacts_list_layout);
        contactListView = (ListView) this.findViewById(R.id.contactlist);
        searchInput = (EditText) this.findViewById(R.id.inputSearch);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
        params.weight = 1.0f;
        params.gravity = Gravity.CENTER;

        searchInput.addTextChangedListener(new ContactSearchWatcher(this));

        // Unauthenticated users get a toast and the screen closes at once, with no contacts
        // loaded.
        if (!AuthSession.getInstance(this).success) {
            Toast.makeText(this, R.string.sms_signin, Toast.LENGTH_LONG).show();
            finish();
            this.overridePendingTransition(R.anim.slide_out_left, R.anim.no_animation);
        } else {
            // An empty cache means contacts must be loaded first. Otherwise the static collections
            // are cleared and refilled from MainActivity's cache. Because putAll copies
            // references, flags already set on those cached IncidentInfo objects carry over.
            if(MainActivity.names.size() == 0) {
                new ContactLoadTask(this).execute();
            } else {
                ReferralContactsActivity.selectedContacts.clear();
                ReferralContactsActivity.selectedNumbers.clear();
                for(String s : MainActivity.names){
                    ReferralContactsActivity.selectedNumbers.add(s);
                }
                ReferralContactsActivity.selectedContacts.putAll(MainActivity.entriesByKey);
                contactAdapter = new ContactsAdapter(this, this);
                // CHOICE_MODE_NONE turns off the ListView's own checked-item tracking. The Next
                // item reads picks from each contact's active flag instead.
                this.contactListView.setChoiceMode(AbsListView.CHOICE_MODE_NONE);
                this.contactListView.setAdapter(contactAdapter);
                this.contactListView.invalidate();
            }
        }
    }

    /**
     * Works like ReferralActivity.getContactPhoto. It returns null for no cursor, no row or a null
     * blob, and the returned stream wraps the bytes, so closing the cursor does not affect it.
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
     * Sends pendingNumbers to generateInvites. For each result, it copies the visible flag and
     * icon onto the contact in contactsToValidate whose key equals the result's description;
     * results with no such key are ignored. Afterwards every visible contact is added to
     * validatedNumbers and validatedContacts. Every other contact has its active flag cleared in
     * selectedContacts, so it no longer counts as picked.
     */
    @Override
    public void makeRequest(int requestType) throws JSONException {
        TrafficParkingApi invites = new TrafficParkingApi();
        validationResults = invites.generateInvites(pendingNumbers);


        for (int k = 0; k < validationResults.size(); k++) {

            IncidentInfo incidentInfo = validationResults.get(k);

            if (contactsToValidate.containsKey(incidentInfo.description)) {

                Log.v("contains key:" + incidentInfo.description,
                        "validation status:" + incidentInfo.visible);

                IncidentInfo infoObject = contactsToValidate.get(incidentInfo.description);
                infoObject.visible = incidentInfo.visible;
                infoObject.icon = incidentInfo.icon;

                Log.v("contains key 11:" + infoObject.description, "validation status:"
                        + infoObject.visible);
            }
        }

        for (Map.Entry<String, IncidentInfo> contactMapEntry : contactsToValidate.entrySet()) {
            String key = contactMapEntry.getKey();
            IncidentInfo contactInfo = contactMapEntry.getValue();
            Log.v("contact 000:", "" + contactInfo.visible);

            // visible holds the validation outcome copied in above. A contact with no matching
            // result keeps whatever visible value it already had.
            if (contactInfo.visible) {

                Log.v("contact name:", contactInfo.title + "contact is validate:"
                        + contactInfo.visible);
                validatedNumbers.add(contactInfo.description);
                validatedContacts.put(key, contactInfo);

            } else {
                // Example: a description of +15550100 is looked up in selectedContacts under
                // 15550100, and an entry must exist under that key.
                String key1 = contactInfo.description.replace("+", "");
                IncidentInfo info = ReferralContactsActivity.selectedContacts.get(key1);
                info.active = false;
            }
        }
    }

    @Override
    public void handleResponse(int requestType) {

        // Refreshes the list so it reflects the flags changed in makeRequest, then moves on to
        // ReferralActivity, which reads validatedContacts.
        contactAdapter.notifyDataSetChanged();

        Intent intent = new Intent(ReferralContactsActivity.this,
                ReferralActivity.class);
        this.startActivity(intent);
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);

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
                // Only pendingNumbers is reset on each press. contactsToValidate keeps entries
                // from earlier presses and overwrites those with the same key.
                pendingNumbers.clear();
                for (Map.Entry<String, IncidentInfo> contactMapEntry : selectedContacts
                        .entrySet()) {
                    String key = contactMapEntry.getKey();
                    IncidentInfo contactInfo = contactMapEntry.getValue();

                    if (contactInfo.active) {
                        Log.v("contact name 00:", contactInfo.title + "contact ischeck 00:"
                                + contactInfo.active);
                        pendingNumbers.add(contactInfo.description);

                        contactsToValidate.put(key, contactInfo);
                    }
                }
                Log.v("selectedContactsBeforeValidateArrayList size:",
                        "" + pendingNumbers.size());

                // With nothing picked, no request is made and the screen stays open.
                if (pendingNumbers.size() != 0) {
                    try {
                        requestSender = new RequestLoader();
                        requestSender.setup(this, this);
                        // Request type 0. makeRequest here ignores the type.
                        requestSender.show3(0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back is consumed so the screen finishes with the slide-out-right animation.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.finish();
            ReferralContactsActivity.this.overridePendingTransition(R.anim.no_animation,
                    R.anim.slide_out_right);

            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

}
