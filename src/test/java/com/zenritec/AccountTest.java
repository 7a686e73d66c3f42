/*
 * Drives the account screens end to end with ShopTest's helpers: start a screen, type into its
 * fields, click, then check the toast, the next started screen, the stored preferences, or the
 * server's own reply read back through post. The validation tests run a table in one activity,
 * where each row is a set of field values plus the toast expected for its first missing or bad
 * field. failing makes the named endpoints error for the app's own calls, and the last test uses
 * it to check each screen's error message.
 */
package com.zenritec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.zenritec.controller.preferences.AppPref;
import com.zenritec.controller.utils.ConstantUtil;
import com.zenritec.view.activity.HomeActivity;
import com.zenritec.view.activity.LoginActivity;
import com.zenritec.view.activity.ProfileActivity;
import com.zenritec.view.activity.RegisterActivity;

import org.junit.Test;

import java.io.IOException;

/** Register, log in or go on as a guest, forgot password, profile, log out. */
public class AccountTest extends ShopTest {

    /**
     * Every call overwrites all five fields, so each row of a step table fully replaces the values
     * of the row before it.
     */
    private static void fillRegistration(RegisterActivity screen, String fname, String lname, String email, String mobile, String password) {
        type(screen, R.id.fnameRegister_eT, fname);
        type(screen, R.id.lnameRegister_eT, lname);
        type(screen, R.id.emailRegister_eT, email);
        type(screen, R.id.mobileRegister_eT, mobile);
        type(screen, R.id.passwordRegister_eT, password);
    }

    @Test
    public void registerFromLoginCreatesTheAccount() throws IOException {
        LoginActivity login = start(LoginActivity.class);
        click(login.findViewById(R.id.registerLinLay));
        // The cast holds only if the register link started RegisterActivity, so a wrong target
        // fails here rather than later.
        RegisterActivity register = (RegisterActivity) follow(login);
        // A fresh address each run keeps the server from answering that the email is already
        // registered.
        String email = uniqueEmail();
        fillRegistration(register, "Meera", "Nair", email, "9000000001", "meera12");
        click(register.findViewById(R.id.register_card));

        assertEquals("Successfully Registered !", toast());
        assertEquals(LoginActivity.class.getName(), startedScreen(register));
        // Logging in directly with the same credentials proves the account exists on the server,
        // not only that the success toast appeared.
        assertEquals("200", post("customerLogin", "email", email, "password", "meera12").get("status").getAsString());
    }

    @Test
    public void registerStopsAtTheFirstMissOrATakenEmail() {
        RegisterActivity register = start(RegisterActivity.class);
        // Each row makes one more field valid than the row before it, so the expected toast names
        // the next field to be checked. A password of a single space is expected to count as
        // missing. The last row uses an address the server already holds.
        String[][] steps = {
                {"", "", "", "", "", "First name required"},
                {"Meera", "", "", "", "", "Last name required"},
                {"Meera", "Nair", "", "", "", "Email address required"},
                {"Meera", "Nair", "meera.at.shop", "", "", "Valid email address required"},
                {"Meera", "Nair", "meera@shop.example", "", "", "10 digit mobile no. required"},
                {"Meera", "Nair", "meera@shop.example", "9000000001", " ", "Password required"},
                {"Meera", "Nair", "asha@shop.example", "9000000001", "pw", "This email address is already registered"},
        };
        for (String[] step : steps) {
            fillRegistration(register, step[0], step[1], step[2], step[3], step[4]);
            click(register.findViewById(R.id.register_card));
            assertEquals(step[5], toast());
        }
        // No row, including the server refusal, may move on to another screen.
        assertNull(startedScreen(register));
    }

    @Test
    public void loginStoresTheUserIdAndFinishes() throws IOException {
        String email = newAccount();
        String uid = post("customerLogin", "email", email, "password", "secret").get("userid").getAsString();
        // The flag is set to true first, so the assertFalse below shows that the login cleared it.
        ConstantUtil.SKIP_LOGIN = true;
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.emailLogin_eT, email);
        type(login, R.id.passwordLogin_eT, "secret");
        click(login.findViewById(R.id.login_card));

        // The uid the screen stored must equal the one a direct login returns for the same
        // account.
        assertEquals(uid, AppPref.getUid(login));
        assertFalse(ConstantUtil.SKIP_LOGIN);
        assertTrue(login.isFinishing());
    }

    @Test
    public void loginRefusesBadInputBeforeCallingAndAWrongPasswordAfter() throws IOException {
        String email = newAccount();
        LoginActivity login = start(LoginActivity.class);
        // The first three rows are refused before any request is made; only the wrong password
        // reaches the server.
        String[][] steps = {
                {"", "secret", "Email address required"},
                {"someone.at.shop", "secret", "Valid email address required"},
                {email, " ", "Password required"},
                {email, "wrong", "Invalid email or password"},
        };
        for (String[] step : steps) {
            type(login, R.id.emailLogin_eT, step[0]);
            type(login, R.id.passwordLogin_eT, step[1]);
            click(login.findViewById(R.id.login_card));
            assertEquals(step[2], toast());
        }
        // An empty uid after all four attempts shows that none of them stored a session.
        assertEquals("", AppPref.getUid(login));
        assertFalse(login.isFinishing());
    }

    @Test
    public void guestSkipsLoginAndIsAskedToLogInForTheProfile() {
        LoginActivity login = start(LoginActivity.class);
        click(login.findViewById(R.id.skipLogin));
        HomeActivity home = (HomeActivity) follow(login);
        assertTrue(ConstantUtil.SKIP_LOGIN);

        click(home.findViewById(R.id.homeProfileImage));
        assertTrue(((TextView) dialog().findViewById(android.R.id.message)).getText().toString().contains("login first"));
        // The dialog's positive button is expected to lead the guest to LoginActivity.
        click(dialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(LoginActivity.class.getName(), startedScreen(home));
    }

    @Test
    public void forgotPasswordShowsTheShopsAnswer() throws IOException {
        String email = newAccount();
        LoginActivity login = start(LoginActivity.class);
        // Tapping the link with the email field empty is refused locally. The two later taps show
        // the server's answer for a known address and for an unknown one.
        click(login.findViewById(R.id.forgotPassword));
        assertEquals("Enter your email address", toast());

        type(login, R.id.emailLogin_eT, email);
        click(login.findViewById(R.id.forgotPassword));
        assertEquals("A password reset mail has been sent to " + email, toast());

        type(login, R.id.emailLogin_eT, "nobody@shop.example");
        click(login.findViewById(R.id.forgotPassword));
        assertEquals("This email address is not registered", toast());
    }

    @Test
    public void profileShowsAndSavesTheAccount() throws IOException {
        String uid = logIn();
        HomeActivity home = start(HomeActivity.class);
        click(home.findViewById(R.id.homeProfileImage));
        ProfileActivity profile = (ProfileActivity) follow(home);

        assertEquals("Ravi", text(profile, R.id.profileFName_eT));
        assertEquals("Kumar", text(profile, R.id.profileLName_eT));
        // The email is read back from the server instead of written out, since logIn chooses the
        // account.
        assertEquals(post("customerMyAccount", "user_id", uid).get("email").getAsString(), text(profile, R.id.profileEmail_eT));
        assertEquals("9123456780", text(profile, R.id.profileMobile_eT));

        type(profile, R.id.profileFName_eT, "Ravinder");
        type(profile, R.id.profileLName_eT, "Singh");
        click(profile.findViewById(R.id.saveProfile_card));
        // Reading through customerMyAccount checks that the save reached the server; the last
        // assertion checks that the field kept the new text afterwards.
        assertEquals("Ravinder", post("customerMyAccount", "user_id", uid).get("fname").getAsString());
        assertEquals("Singh", post("customerMyAccount", "user_id", uid).get("lname").getAsString());
        assertEquals("Ravinder", text(profile, R.id.profileFName_eT));
    }

    @Test
    public void logoutClearsTheSession() throws IOException {
        logIn();
        // A cart id and a value flag are set beforehand, so the emptying done by logout can be
        // seen.
        AppPref.setCartId(context(), "501");
        AppPref.setValue(context(), "1");
        // The "from" extra of "more" opens home on the more tab, which puts logoutRelLay in the
        // view tree.
        HomeActivity home = start(HomeActivity.class, new Intent(context(), HomeActivity.class).putExtra("from", "more"));
        click(home.findViewById(R.id.logoutRelLay));

        assertEquals("", AppPref.getUid(home));
        assertEquals("", AppPref.getCartId(home));
        assertEquals("", AppPref.getValue(home));
        assertTrue(ConstantUtil.SKIP_LOGIN);
        assertEquals(LoginActivity.class.getName(), startedScreen(home));
        // After logout the profile icon treats the user as a guest again and shows the login
        // dialog.
        click(home.findViewById(R.id.homeProfileImage));
        assertTrue(dialog().isShowing());
    }

    @Test
    public void accountScreensTellAServerError() throws IOException {
        // The account is created before the endpoints fail, so the only errors come from the
        // failing calls.
        String email = newAccount();
        failing("customerRegistration", "customerLogin", "forgotPassword", "customerMyAccount", "customerEdit");
        RegisterActivity register = start(RegisterActivity.class);
        fillRegistration(register, "Meera", "Nair", uniqueEmail(), "9000000001", "meera12");
        click(register.findViewById(R.id.register_card));
        assertEquals("Server Not Responding", toast());
        assertNull(startedScreen(register));

        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.emailLogin_eT, email);
        type(login, R.id.passwordLogin_eT, "secret");
        click(login.findViewById(R.id.login_card));
        assertEquals("Server Not Responding", toast());
        click(login.findViewById(R.id.forgotPassword));
        assertEquals("Server Not Responding", toast());

        // post still gets a real reply while the app's own login fails, so the uid is stored by
        // hand to open the profile.
        AppPref.setUid(context(), post("customerLogin", "email", email, "password", "secret").get("userid").getAsString());
        ProfileActivity profile = start(ProfileActivity.class);
        // Opening the profile fetches the account, and the failed fetch shows this toast instead
        // of the filled fields.
        assertEquals("Profile Info Not Found !", toast());
        type(profile, R.id.profileFName_eT, "Ravinder");
        type(profile, R.id.profileLName_eT, "Singh");
        click(profile.findViewById(R.id.saveProfile_card));
        assertEquals("Server Not Responding", toast());
    }
}
