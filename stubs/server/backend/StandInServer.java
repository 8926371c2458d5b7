// Stand-in for the app's backend (not the real server): serves ApiInterface and Stripe's two calls on 127.0.0.1.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MultipartReader;
import okio.Buffer;

/**
 * One HTTP server per JVM; each path has its handler, which does its work on the {@link Store}
 * and answers JSON whose keys are the app models' serialized names.
 */
public class StandInServer {

    private static StandInServer instance;

    /** Starts the server once per JVM. */
    public static synchronized StandInServer get() {
        if (instance == null) {
            try {
                instance = new StandInServer();
            } catch (IOException e) {
                throw new IllegalStateException("stand-in server did not start", e);
            }
        }
        return instance;
    }

    /** A parsed request: its text fields, files and, for the app's calls, the signed-in user. */
    static class Req {
        String authorization;
        final Map<String, String> fields = new LinkedHashMap<>();
        final Map<String, List<String>> allFields = new LinkedHashMap<>();
        final List<FilePart> files = new ArrayList<>();
        Store.User user;

        String get(String name) {
            return fields.getOrDefault(name, "");
        }

        String required(String name) {
            String v = get(name).trim();
            if (v.isEmpty()) throw new Store.Failure(400, "The " + name + " field is required.");
            return v;
        }

        int id(String name) {
            try {
                return Integer.parseInt(required(name));
            } catch (NumberFormatException e) {
                throw new Store.Failure(400, "The " + name + " field must be a number.");
            }
        }
    }

    static class FilePart {
        String name, fileName;
        byte[] bytes;
    }

    interface Handler {
        Object handle(Req r);
    }

    private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");
    private static final String NULL_BODY = "null";

    private final HttpServer server;
    private final Store store;
    private final Gson gson = new Gson();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Set<String> open = new java.util.HashSet<>();

    private StandInServer() throws IOException {
        store = new Store("stubs/server/backend/catalogue.json");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setExecutor(Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::serve);
        routes();
        server.start();
        store.baseUrl = baseUrl();
    }

    public String baseUrl() {
        return stripeBase() + "/";
    }

    /**
     * For Stripe.overrideApiBase / overrideUploadBase: like Stripe's own bases it has no trailing
     * slash (the JDK server refuses a request path that starts with "//").
     */
    public String stripeBase() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public Store store() {
        return store;
    }

    // ---- the endpoints ----

    private void routes() {
        // open: no access token
        route(false, "webservices/settingData", r -> store.settings);
        route(false, "oauth/token", this::token);
        route(false, "webservices/regchkMail", r -> {
            if (store.findByEmail(r.required("email")) == null) return NULL_BODY;
            return map("status", false, "email", true, "message", "The email has already been taken.");
        });
        route(false, "webservices/register", this::register);
        route(false, "webservices/forgotpassword", r -> {
            store.forgotPassword(r.required("email"));
            return ok("A new password has been sent to your email address.");
        });
        route(false, "webservices/socialLoginchk", r -> {
            Store.User u = store.findByFacebookId(r.required("facebook_user_id"));
            if (u == null) throw new Store.Failure(404, "No account is linked to this Facebook user.");
            return token(store.issue(u), "Login successful.");
        });
        route(false, "webservices/sendLogNotification", r -> ok(store.sendPendingNotifications() + " notifications sent."));
        route(false, "v1/files", r -> {
            stripeKey(r);
            if (r.files.isEmpty()) throw new Store.Failure(400, "Missing required param: file.");
            // Stripe's file object also carries fields such as size, created and filename, but
            // this reply has only id, object and purpose; a missing purpose gets the app-style
            // "field is required" message instead of Stripe's "Missing required param" form.
            return map("id", store.stripeFile(r.required("purpose")), "object", "file", "purpose", r.get("purpose"));
        });
        route(false, "v1/tokens", r -> {
            stripeKey(r);
            // The type is always "account" here, whereas Stripe sets a token's type to whatever
            // was tokenized (account, bank_account, card or pii) and also returns fields such as
            // created and livemode.
            return map("id", store.stripeToken(r.fields), "object", "token", "type", "account");
        });

        // with an access token
        route(true, "webservices/createfbimg", r -> {
            if (r.user.facebookId == null) throw new Store.Failure(400, "No Facebook account is linked to this user.");
            if (r.user.profilePic.isEmpty() && r.user.facebookImage != null) r.user.profilePic = r.user.facebookImage;
            return map("status", true, "facebook_user_id", !r.user.profilePic.isEmpty(), "message", "Profile image updated.");
        });
        route(true, "webservices/sendmail", r -> {
            Store.Mail m = store.mail(store.settings.get("reportemail").getAsString(), r.user.email,
                    r.required("mail_for"), r.required("message"));
            for (String k : new String[]{"profile_id", "booking_id", "review_id"})
                if (!r.get(k).isEmpty()) m.about.put(k, r.get(k));
            return ok("Your message has been sent.");
        });
        route(true, "webservices/logout", r -> {
            store.logout(r.authorization);
            return ok("You have been signed out.");
        });
        route(true, "webservices/deleteaccount", r -> {
            store.deleteAccount(r.user);
            return ok("Your account has been deleted.");
        });
        route(true, "webservices/changePassword", r -> {
            store.changePassword(r.user, r.get("old_password"), r.get("new_password"), r.get("confirm_password"));
            return ok("Your password has been changed.");
        });
        route(true, "webservices/userStatusChk", r -> {
            if (!r.get("latitude").isEmpty()) r.user.currentLatitude = r.get("latitude");
            if (!r.get("longitude").isEmpty()) r.user.currentLongitude = r.get("longitude");
            return map("status", true, "active", true, "message", "Location updated.");
        });
        route(true, "webservices/viewProfile", r -> {
            Store.User u = r.get("profile_id").isEmpty() ? r.user : store.user(r.id("profile_id"));
            if (u != r.user && store.eitherBlocked(u, r.user)) throw new Store.Failure(404, "This user does not exist.");
            return map("message", "", "data", userInfo(u, r.user));
        });
        route(true, "webservices/editSetting", this::editSetting);
        route(true, "webservices/nationList", r -> map("message", "", "data", filters("nations",
                Collections.singleton(r.user.nationId))));
        route(true, "webservices/activityList", r -> map("message", "", "data", filters("activities", r.user.activities)));
        route(true, "webservices/transportList", r -> map("message", "", "data", filters("transports", r.user.transports)));
        route(true, "webservices/spokenList", r -> map("message", "", "data", filters("languages", r.user.languages)));
        route(true, "webservices/addActivity", r -> choose(r, r.user.activities, "activities", "user_activities"));
        route(true, "webservices/addTransport", r -> choose(r, r.user.transports, "transports", "user_transports"));
        route(true, "webservices/addLanguage", r -> choose(r, r.user.languages, "languages", "user_spoken_languages"));
        route(true, "webservices/listBooking", this::listBooking);
        route(true, "webservices/bookingDetail", r -> {
            Store.Booking b = store.booking(r.id("booking_id"));
            if (b.guideId != r.user.id && b.travellerId != r.user.id) throw new Store.Failure(404, "This booking does not exist.");
            return map("status", true, "message", "", "title", "", "data", booking(b, r.user));
        });
        route(true, "webservices/acceptDecline", r -> {
            Store.Booking b = store.acceptDecline(r.user, r.id("booking_id"), r.id("booking_status"));
            return ok(b.status == Store.ACCEPTED ? "The booking request has been accepted." : "The booking request has been declined.");
        });
        route(true, "webservices/userList", this::userList);
        route(true, "webservices/listRatePickupSim", r ->
                map("message", "", "data", rates(r.get("profile_id").isEmpty() ? r.user : store.user(r.id("profile_id")))));
        route(true, "webservices/editRatePickupSim", this::editRates);
        route(true, "webservices/notification", r -> {
            List<Object> list = new ArrayList<>();
            for (int i = store.notifications.size() - 1; i >= 0; i--) {
                Store.Notification n = store.notifications.get(i);
                if (n.userId != r.user.id) continue;
                Map<String, Object> m = map("id", n.id, "model", n.model, "status", n.read,
                        "additional_hours", n.additionalHours, "booking_id", n.bookingId, "created", n.created);
                Store.User from = store.users.get(n.fromUserId);
                if (from != null) m.put("User", userInfo(from, r.user));
                list.add(m);
                n.read = true;
            }
            return map("message", "", "data", list);
        });
        route(true, "webservices/unreadnotification", r ->
                map("status", true, "message", "", "data", map("total_unread", store.unreadCount(r.user.id))));
        route(true, "webservices/chatNotification", r -> {
            store.chatNotification(r.user.id, r.id("receiver_id"), r.required("chat_id"), r.get("msg"), r.get("content_type"));
            return ok("Notification sent.");
        });
        route(true, "webservices/updateMsgReadStatus", r -> {
            store.markChatRead(r.user.id, r.required("chat_id"));
            return ok("Messages marked as read.");
        });
        route(true, "webservices/usercommentList", r -> {
            List<Store.Review> all = store.reviewsOf(r.get("profile_id").isEmpty() ? r.user.id : r.id("profile_id"));
            int page = r.get("page_no").isEmpty() ? 1 : Math.max(1, r.id("page_no"));
            List<Object> list = new ArrayList<>();
            for (int i = (page - 1) * 10; i < Math.min(all.size(), page * 10); i++) {
                Store.Review v = all.get(i);
                Map<String, Object> m = map("id", v.id, "rating", v.rating, "comment", v.comment, "created", v.created);
                Store.User from = store.users.get(v.travellerId);
                if (from != null) m.put("User", userInfo(from, r.user));
                list.add(m);
            }
            return map("message", "", "total_comment", all.size(), "data", list);
        });
        route(true, "webservices/blockUnblock", r -> {
            int other = r.id("profile_id");
            boolean block = r.get("status").isEmpty() ? !r.user.blocked.contains(other) : r.get("status").equals("1");
            store.setBlocked(r.user, other, block);
            return ok(block ? "The user has been blocked." : "The user has been unblocked.");
        });
        route(true, "webservices/removeBlocked", r -> {
            r.user.blocked.clear();
            return ok("All users have been unblocked.");
        });
        route(true, "webservices/faqList", r -> {
            List<Object> list = new ArrayList<>();
            String role = r.get("role_id").isEmpty() ? String.valueOf(r.user.roleId) : r.get("role_id");
            for (JsonElement e : store.list("faqs"))
                if (e.getAsJsonObject().get("role_id").getAsString().equals(role)) list.add(e);
            return map("status", true, "active", true, "message", "", "data", list);
        });
        route(true, "webservices/adslist", r -> {
            List<Object> list = new ArrayList<>();
            String today = java.time.LocalDate.now().toString();
            for (JsonElement e : store.list("ads")) {
                JsonObject ad = e.getAsJsonObject();
                if (ad.get("start_date").getAsString().compareTo(today) <= 0 && ad.get("end_date").getAsString().compareTo(today) >= 0
                        && nearby(ad, r.get("latitude"), r.get("longitude")))
                    list.add(ad);
            }
            return map("active", true, "message", "", "data", list);
        });
        route(true, "webservices/allBankAccounts", r -> {
            List<Object> accounts = new ArrayList<>(), paid = new ArrayList<>();
            for (Store.BankAccount a : r.user.bankAccounts)
                accounts.add(map("id", a.id, "default_for_currency", a.isDefault, "account_holder_name", a.holderName,
                        "bank_name", a.bankName, "status", a.status, "last4", a.accountNumber.substring(a.accountNumber.length() - 4)));
            for (Store.Payment p : store.payments)
                if (p.guideId == r.user.id)
                    paid.add(map("id", p.id, "booking_number", p.bookingNumber, "payment_time", p.time, "amount", p.amount,
                            "payment_status", p.paid, "error_status", p.error, "start_date", p.startDate));
            Map<String, Object> data = map("stripe_account_status", r.user.stripeAccount != null, "Payments", paid);
            if (r.user.stripeAccount != null) data.put("Stripe", map("bank_accounts", accounts));
            return map("title", "", "message", "", "stripe_message", r.user.stripeAccount != null ? ""
                    : "Add a Stripe account to receive your payments.", "data", data);
        });
        route(true, "webservices/addStripeAccount", r -> {
            Map<String, String> details = new LinkedHashMap<>(r.fields);
            details.remove("lc");
            store.addStripeAccount(r.user, details);
            return ok("Your Stripe account has been added.");
        });
        route(true, "webservices/addBankAccount", r -> {
            store.addBankAccount(r.user, r.get("account_number"), r.get("account_holder_name"), r.get("bank_name"));
            return ok("The bank account has been added.");
        });
        route(true, "webservices/deleteBankAccount", r -> {
            store.deleteBankAccount(r.user, r.required("account_id"));
            return ok("The bank account has been deleted.");
        });
        route(true, "webservices/setdefaultBankAccount", r -> {
            store.setDefaultBankAccount(r.user, r.required("account_id"));
            return ok("The default bank account has been changed.");
        });
    }

    private Object token(Req r) {
        String grant = r.required("grant_type");
        if (grant.equals("password"))
            return token(store.login(r.required("email"), r.get("password"), r.get("role_id").isEmpty() ? 0 : r.id("role_id")),
                    "Login successful.");
        if (grant.equals("refreshtoken")) return token(store.refresh(r.required("refresh_token")), "");
        throw new Store.Failure(400, "The authorization grant type is not supported.");
    }

    private Object token(Store.Token t, String message) {
        return map("token_type", "Bearer", "expires_in", store.accessTtl / 1000, "access_token", t.accessToken,
                "refresh_token", t.refreshToken, "message", message);
    }

    private Object register(Req r) {
        String facebookId = r.get("facebook_user_id");
        String password = r.get("password");
        if (facebookId.isEmpty() && password.length() < 6) throw new Store.Failure(400, "The password must be at least 6 characters.");
        if (!facebookId.isEmpty() && store.findByFacebookId(facebookId) != null)
            throw new Store.Failure(400, "This Facebook account is already registered.");
        int role = r.get("role_id").isEmpty() ? Store.ROLE_GUIDE : r.id("role_id");
        Store.User u = store.register(role, r.required("email"), password.isEmpty() ? null : password,
                r.get("first_name"), r.get("last_name"));
        profileFields(u, r);
        if (!facebookId.isEmpty()) {
            u.facebookId = facebookId;
            u.facebookImage = r.get("profile_image_url").isEmpty() ? null : r.get("profile_image_url");
        }
        if (!r.files.isEmpty()) u.profilePic = store.saveUpload(r.files.get(0).fileName, r.files.get(0).bytes);
        return map("status", true, "success", true, "message", "Your account has been created.");
    }

    private Object editSetting(Req r) {
        Store.User u = r.user;
        String postFor = r.required("post_for");
        switch (postFor) {
            case "editSetting":
                String email = r.get("email").trim();
                if (!email.isEmpty() && !email.equalsIgnoreCase(u.email)) {
                    if (store.findByEmail(email) != null) throw new Store.Failure(400, "The email has already been taken.");
                    u.email = email;
                }
                profileFields(u, r);
                if (!r.files.isEmpty()) u.profilePic = store.saveUpload(r.files.get(0).fileName, r.files.get(0).bytes);
                break;
            case "Presentation":
                if (!r.get("national_id").isEmpty()) {
                    if (store.entry("nations", r.id("national_id")) == null) throw new Store.Failure(400, "Unknown nationality.");
                    u.nationId = r.id("national_id");
                }
                if (r.fields.containsKey("about_me")) u.about = r.get("about_me");
                if (r.fields.containsKey("description")) u.description = r.get("description");
                if (r.fields.containsKey("available_information")) u.availableInformation = r.get("available_information");
                break;
            case "userImages":
                store.galleryDeleteIds.add(r.get("delete_img_ids"));
                for (String s : r.get("delete_img_ids").split(","))
                    if (!s.trim().isEmpty()) u.images.removeIf(i -> String.valueOf(i.id).equals(s.trim()));
                if (r.get("delete_cover_img").equals("1")) u.coverPic = "";
                for (FilePart f : r.files) {
                    String url = store.saveUpload(f.fileName, f.bytes);
                    if (f.name.equals("cover_pic")) u.coverPic = url;
                    else store.addImage(u, url);
                }
                break;
            case "AccountActive":
                u.accountActive = r.required("account_active").equals("1");
                break;
            case "MapsLocation":
            case "Location":
                u.location = r.get("location");
                u.latitude = r.required("latitude");
                u.longitude = r.required("longitude");
                break;
            default:
                throw new Store.Failure(400, "Unknown post_for: " + postFor);
        }
        return map("message", "Your profile has been updated.", "data", userInfo(u, u));
    }

    /** Personal details a sign-up or a settings edit may carry. */
    private void profileFields(Store.User u, Req r) {
        if (r.fields.containsKey("first_name") && !r.get("first_name").trim().isEmpty()) u.firstName = r.get("first_name").trim();
        if (r.fields.containsKey("last_name")) u.lastName = r.get("last_name").trim();
        if (r.fields.containsKey("dob")) u.dob = r.get("dob");
        if (r.fields.containsKey("gender")) u.gender = r.get("gender");
        if (r.fields.containsKey("mobile")) u.mobile = r.get("mobile");
        if (r.fields.containsKey("city")) u.city = r.get("city");
        if (r.fields.containsKey("country")) u.country = r.get("country");
    }

    private Object choose(Req r, Set<Integer> chosen, String listName, String part) {
        store.choose(chosen, listName, r.get(part));
        return map("message", "Your choice has been saved.", "data", userInfo(r.user, r.user));
    }

    private Object listBooking(Req r) {
        List<Object> upcoming = new ArrayList<>(), history = new ArrayList<>();
        boolean asTraveller = r.get("role_id").equals(String.valueOf(Store.ROLE_TRAVELLER));
        for (Store.Booking b : store.bookings.values()) {
            if ((asTraveller ? b.travellerId : b.guideId) != r.user.id) continue;
            boolean open = b.status == Store.PENDING || b.status == Store.ACCEPTED;
            (open ? upcoming : history).add(booking(b, r.user));
        }
        return map("data", map("Upcoming", upcoming, "History", history));
    }

    private Object userList(Req r) {
        String gender = r.get("gender");
        int minAge = r.get("min_age").isEmpty() ? 0 : r.id("min_age");
        int maxAge = r.get("max_age").isEmpty() ? Integer.MAX_VALUE : r.id("max_age");
        List<Store.User> found = new ArrayList<>();
        for (Store.User u : store.users.values()) {
            if (!u.isGuide() || u.deleted || u.deactivated || !u.accountActive || u == r.user || store.eitherBlocked(u, r.user)) continue;
            if (!gender.isEmpty() && !u.gender.isEmpty() && !gender.equalsIgnoreCase(u.gender)) continue;
            String age = Store.age(u.dob);
            if (!age.isEmpty() && (Integer.parseInt(age) < minAge || Integer.parseInt(age) > maxAge)) continue;
            if (!hasAll(u.activities, r.get("fav_activities")) || !hasAll(u.languages, r.get("spoken_languages"))
                    || !hasAll(u.transports, r.get("transport_mode"))) continue;
            found.add(u);
        }
        if (!r.get("latitude").isEmpty() && !r.get("longitude").isEmpty()) {
            double lat = Store.parseFloat(r.get("latitude")), lng = Store.parseFloat(r.get("longitude"));
            found.sort(Comparator.comparingDouble(u -> u.latitude.isEmpty() ? Double.MAX_VALUE
                    : Math.hypot(Store.parseFloat(u.latitude) - lat, Store.parseFloat(u.longitude) - lng)));
        }
        List<Object> list = new ArrayList<>();
        for (Store.User u : found) list.add(userInfo(u, r.user));
        return map("data", list);
    }

    private static boolean hasAll(Set<Integer> chosen, String ids) {
        for (String s : ids.split(","))
            if (!s.trim().isEmpty() && !chosen.contains((int) Store.parseFloat(s))) return false;
        return true;
    }

    private Object editRates(Req r) {
        Store.User u = r.user;
        JsonObject limits = store.catalogue.getAsJsonObject("rates");
        switch (r.required("post_for")) {
            case "Rate":
                float price = Store.parseFloat(r.required("price_per_hour"));
                if (price < limits.get("min_per_hour").getAsFloat() || price > limits.get("max_per_hour").getAsFloat())
                    throw new Store.Failure(400, "The price per hour is out of range.");
                u.pricePerHour = r.get("price_per_hour").trim();
                u.discount6Hour = r.get("discount_6hour").equals("1");
                u.discount18Hour = r.get("discount_18hour").equals("1");
                break;
            case "SimCard":
                u.simCard = r.get("simcard").equals("1");
                if (r.fields.containsKey("sim_price")) u.simPrice = r.get("sim_price").trim();
                if (r.fields.containsKey("provider")) u.simProvider = r.get("provider").trim();
                break;
            case "AirportPickup":
                u.airportPickup = r.get("airportrailwaypickup").equals("1");
                if (r.fields.containsKey("airport_price")) u.pickupPrice = r.get("airport_price").trim();
                u.airports.clear();
                for (Map.Entry<String, List<String>> e : r.allFields.entrySet())
                    if (e.getKey().startsWith("airports"))
                        for (String v : e.getValue()) if (!v.trim().isEmpty()) u.airports.add(v.trim());
                break;
            default:
                throw new Store.Failure(400, "Unknown post_for: " + r.get("post_for"));
        }
        return ok("Your rates have been updated.");
    }

    /** An ad within 50 km of the device's location; with no location sent, every ad. */
    private static boolean nearby(JsonObject ad, String latitude, String longitude) {
        if (latitude.isEmpty() || longitude.isEmpty()) return true;
        double lat = Store.parseFloat(latitude), dLat = Store.parseFloat(ad.get("latitude").getAsString()) - lat;
        double dLng = (Store.parseFloat(ad.get("longitude").getAsString()) - Store.parseFloat(longitude)) * Math.cos(Math.toRadians(lat));
        return Math.hypot(dLat, dLng) * 111.2 <= 50;
    }

    /** Stripe answers a missing or wrong key with 401 and its own error form. */
    private void stripeKey(Req r) {
        if (!Store.bearer(r.authorization).equals(store.settings.get("stripe_publishable_key").getAsString()))
            throw new Store.Failure(401, "Invalid API Key provided.");
    }

    // ---- replies in the models' shape ----

    private Map<String, Object> userInfo(Store.User u, Store.User viewer) {
        JsonObject nation = store.entry("nations", u.nationId);
        List<Object> images = new ArrayList<>();
        for (Store.Image i : u.images) images.add(map("id", i.id, "image", i.url, "thumb_pic", i.url));
        Map<String, Object> m = map("id", u.id, "first_name", u.firstName, "last_name", u.lastName, "dob", u.dob,
                "age", Store.age(u.dob), "gender", u.gender, "mobile", u.mobile, "city", u.city, "country", u.country,
                "latitude", u.latitude, "longitude", u.longitude, "profile_pic", u.profilePic,
                "profile_thumb_pic", u.profilePic, "cover_pic", u.coverPic, "about_me", u.about,
                "description", u.description, "available_information", u.availableInformation,
                "national_id", u.nationId, "average_rating", store.averageRating(u.id),
                "total_reviews", store.reviewsOf(u.id).size(), "account_active", u.accountActive,
                "delete_status", u.deleted, "user_images", images,
                "fav_activities", filters("activities", u.activities), "transport_mode", filters("transports", u.transports),
                "spoken_languages", filters("languages", u.languages));
        // Without a nationality the three fields are empty strings, as the app reads them as strings.
        m.put("national_emoji", nation == null ? "" : nation.get("emoji").getAsString());
        m.put("national_icon_type", nation == null ? "" : nation.get("icon_type").getAsString());
        m.put("national_image", nation == null ? "" : nation.get("image").getAsString());
        if (u == viewer) {
            m.put("email", u.email);
            m.put("general_settings", store.settings);
        }
        return m;
    }

    /** A catalogue list with "value" "1" on the entries chosen. */
    private List<Object> filters(String listName, Set<Integer> chosen) {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : store.list(listName)) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("value", chosen.contains(o.get("id").getAsInt()) ? "1" : "0");
            list.add(o);
        }
        return list;
    }

    private Map<String, Object> booking(Store.Booking b, Store.User viewer) {
        List<Object> extra = new ArrayList<>();
        for (Store.ExtraHours e : b.additionalHours) extra.add(map("id", e.id, "hours", e.hours, "hours_price", e.price));
        Map<String, Object> m = map("id", b.id, "booking_number", b.number, "status", b.status, "amount", b.amount,
                "start_date", utc(b.startDate, b.startTime), "start_time", utc(b.startDate, b.startTime),
                "end_date", utc(b.endDate, b.endTime), "end_time", utc(b.endDate, b.endTime),
                "arrival_address", b.arrivalAddress, "total_days", b.totalDays, "total_hours", b.totalHours,
                "guide_price_hour", b.guidePriceHour, "guide_price", b.guidePrice, "pickup_option", b.pickupOption,
                "pickup_price", b.pickupPrice, "sim_option", b.simOption, "sim_price", b.simPrice,
                "pickup_address_id", b.pickupAddressId, "pickup_address", b.pickupAddress, "flight_number", b.flightNumber,
                "custom_message", b.customMessage, "created", b.created, "additional_hours", extra,
                "operating_cost", store.settings.get("operating_cost").getAsString(),
                "total_unread_count", store.chatUnread(viewer.id, b.guideId + "-" + b.travellerId));
        m.put("User", userInfo(store.users.get(b.travellerId), viewer));
        m.put("Guide", userInfo(store.users.get(b.guideId), viewer));
        return m;
    }

    /** A booking's date and time (kept as yyyy-MM-dd and HH:mm, in UTC) the way the app reads each: yyyy-MM-dd'T'HH:mm:ss. */
    private static String utc(String date, String time) {
        return date + "T" + time + ":00";
    }

    private Map<String, Object> rates(Store.User u) {
        JsonObject limits = store.catalogue.getAsJsonObject("rates");
        List<Object> airports = new ArrayList<>();
        for (String a : u.airports) airports.add(map("title", a));
        Map<String, Object> m = map("airports", airports, "discount_6hour", u.discount6Hour, "discount_18hour", u.discount18Hour,
                "airportrailwaypickup", u.airportPickup, "simcard", u.simCard, "price_per_hour", u.pricePerHour,
                "sim_price", u.simPrice, "airport_price", u.pickupPrice, "provider", u.simProvider);
        for (Map.Entry<String, JsonElement> e : limits.entrySet()) m.put(e.getKey(), e.getValue().getAsString());
        return m;
    }

    private static Map<String, Object> ok(String message) {
        return map("status", true, "success", true, "message", message);
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    // ---- HTTP ----

    private void route(boolean withToken, String path, Handler h) {
        routes.put("/" + path, h);
        if (!withToken) open.add("/" + path);
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        String body;
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/+", "/");
            byte[] raw = ex.getRequestBody().readAllBytes();
            if (path.startsWith("/uploads/") && store.uploads.containsKey(path.substring(9))) {
                byte[] image = store.uploads.get(path.substring(9));
                ex.sendResponseHeaders(200, image.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(image);
                }
                return;
            }
            Handler h = routes.get(path);
            if (h == null) throw new Store.Failure(404, "Not found: " + path);
            Req r = parse(ex, raw);
            Object result;
            synchronized (store) {
                if (!open.contains(path)) r.user = store.authenticate(r.authorization);
                result = h.handle(r);
            }
            body = result == NULL_BODY ? NULL_BODY : gson.toJson(result);
        } catch (Store.Failure f) {
            status = f.status;
            Map<String, Object> error = map("status", false, "message", f.getMessage());
            if (f.deactivated) error.put("active", false);
            if (ex.getRequestURI().getPath().contains("/v1/"))
                error = map("error", map("message", f.getMessage(), "type", "invalid_request_error"));
            body = gson.toJson(error);
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            // On /v1/ paths Stripe reports server faults in its own error object, but here an
            // unexpected exception gets the app's status and message form on every path.
            body = gson.toJson(map("status", false, "message", "Server error: " + e));
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Req parse(HttpExchange ex, byte[] raw) throws IOException {
        Req r = new Req();
        r.authorization = ex.getRequestHeaders().getFirst("Authorization");
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            String boundary = type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1");
            try (MultipartReader reader = new MultipartReader(new Buffer().write(raw), boundary)) {
                MultipartReader.Part part;
                while ((part = reader.nextPart()) != null) {
                    String disposition = part.headers().get("Content-Disposition");
                    Matcher name = NAME.matcher(disposition == null ? "" : disposition);
                    Matcher fileName = FILENAME.matcher(disposition == null ? "" : disposition);
                    byte[] bytes = part.body().readByteArray();
                    if (!name.find()) continue;
                    if (fileName.find()) {
                        FilePart f = new FilePart();
                        f.name = name.group(1);
                        f.fileName = fileName.group(1);
                        f.bytes = bytes;
                        r.files.add(f);
                    } else {
                        field(r, name.group(1), new String(bytes, StandardCharsets.UTF_8));
                    }
                }
            }
        } else if (raw.length > 0) {
            for (String pair : new String(raw, StandardCharsets.UTF_8).split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                field(r, URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return r;
    }

    private static void field(Req r, String name, String value) {
        r.fields.put(name, value);
        r.allFields.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
    }
}
