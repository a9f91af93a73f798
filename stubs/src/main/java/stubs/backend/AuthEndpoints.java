// Stand-in for the app's REST backend: sign-up, sign-in and passwords (the app's AuthApi).
// Flow: check/registry -> send-code (code printed to stdout) -> register with the code, or login with
// the password, or register/device with a code (sign-in on a device by SMS). Each sign-in opens a
// session whose access_token is bound to the calling device ("device" header, else deviceImei).
package stubs.backend;

import stubs.backend.ServerState.User;
import stubs.backend.Wire.AuthResponse;
import stubs.backend.Wire.StatusResponse;

final class AuthEndpoints implements Area {
    private static final String RESTORE_EXPIRED = "ERR_CUSTOMER_RESTORE_PASSWORD_CODE_EXPIRED";

    @Override
    public void register(Router r, ServerState s) {
        r.open("GET", "customer/check/registry", rq ->
                new Wire.RegisterStatus(s.isRegistered(rq.requireQuery("phoneNumber"))));

        r.open("POST", "customer/send-code", rq -> {
            String phone = ServerState.normalizePhone(rq.requireStr("phoneNumber"));
            if (phone.length() < 9) throw ApiFailure.badRequest("ERR_VALIDATION", "Invalid phone number");
            s.sendCode(authKey(phone), phone, "sign-in");
            return new Wire.SmsCodeResponse(phone, null);
        });

        r.open("POST", "customer/register", rq -> {
            String phone = ServerState.normalizePhone(rq.requireStr("phoneNumber"));
            if (s.userByPhone(phone).isPresent()) {
                throw ApiFailure.badRequest("ERR_PHONE_NUMBER_ALREADY_IS_USE", "Phone number is already in use");
            }
            s.checkCode(authKey(phone), rq.str("verificationCode"), null);
            User u = new User();
            u.id = String.valueOf(s.newId());
            u.phone = phone;
            u.password = rq.str("password");
            u.fullName = rq.str("fullName");
            u.language = rq.header("language");
            s.users.put(u.id, u);
            s.notify(u.id, "Welcome", "Your account has been created");
            return signIn(s, u, rq);
        });

        r.open("POST", "customer/register/device", rq -> {
            User u = s.requireUserByPhone(rq.requireStr("phoneNumber"));
            s.checkCode(authKey(u.phone), rq.str("verificationCode"), null);
            String password = rq.str("password");
            if (password != null && !password.equals(u.password)) throw wrongPassword();
            return signIn(s, u, rq);
        });

        r.open("POST", "customer/login", rq -> {
            User u = s.requireUserByPhone(rq.requireStr("phoneNumber"));
            String password = rq.requireStr("password");
            if (u.password == null || !u.password.equals(password)) throw wrongPassword();
            return signIn(s, u, rq);
        });

        r.put("customer/logout", rq -> {
            String token = rq.header("access_token");
            s.closeSessions(x -> x.accessToken().equals(token));
            return StatusResponse.OK;
        });

        // Without a code: sends a restore code. With code + password: sets the new password.
        r.open("PUT", "customer/password/restore", rq -> {
            User u = s.requireUserByPhone(rq.requireStr("phoneNumber"));
            String code = rq.str("code");
            if (code == null) {
                s.sendCode(restoreKey(u), u.phone, "password restore");
                return StatusResponse.OK;
            }
            String password = rq.requireStr("password");
            s.checkCode(restoreKey(u), code, RESTORE_EXPIRED);
            u.password = password;
            return StatusResponse.OK;
        });

        r.open("POST", "customer/resend-code/restore", rq -> {
            User u = s.requireUserByPhone(rq.requireStr("phoneNumber"));
            s.sendCode(restoreKey(u), u.phone, "password restore");
            return StatusResponse.OK;
        });

        // Step 1 (no verifyCode): checks the current password and texts a code; step 2 applies it.
        r.put("customer/password/update", rq -> {
            User u = rq.user();
            String current = rq.requireStr("currentPassword");
            String next = rq.requireStr("newPassword");
            if (u.password == null || !u.password.equals(current)) throw wrongPassword();
            if (next.length() < 4) throw ApiFailure.badRequest("ERR_VALIDATION", "New password is too short");
            String code = rq.str("verifyCode");
            if (code == null) {
                s.sendCode("password:" + u.id, u.phone, "password change");
            } else {
                s.checkCode("password:" + u.id, code, null);
                u.password = next;
            }
            return new Wire.PhoneNumber(ServerState.maskPhone(u.phone));
        });
    }

    static String authKey(String phone) {
        return "auth:" + phone;
    }

    private static String restoreKey(User u) {
        return "restore:" + u.phone;
    }

    private static ApiFailure wrongPassword() {
        return ApiFailure.badRequest("ERR_CUSTOMER_WRONG_PASSWORD", "Wrong phone number or password");
    }

    /** Registers the calling device for the user and opens a session bound to it. */
    private static AuthResponse signIn(ServerState s, User u, Router.Request rq) {
        String imei = deviceOf(rq);
        ServerState.Device d = s.upsertDevice(u, imei, rq.str("deviceName"), rq.str("deviceType"), rq.clientIp());
        if (Boolean.TRUE.equals(rq.bool("trustedDevice"))) d.trusted = true;
        if (rq.header("language") != null) d.language = rq.header("language");
        ServerState.Session session = s.openSession(u, d.imei);
        return new AuthResponse(true, null, u.id, session.accessToken(), session.refreshToken());
    }

    /** The device a request comes from: the "device" header, else the body's deviceImei. */
    static String deviceOf(Router.Request rq) {
        String h = rq.header("device");
        if (h != null) return h;
        String b = rq.str("deviceImei");
        return b != null ? b : "unknown";
    }
}
