// Stand-in for the app's backend (not the real server): the in-memory state and rules of the stand-in server.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Users (guides and travellers), OAuth tokens, bookings, reviews, notifications, accounts, mails.
 * Every public method is synchronized; the server runs each request under the same lock.
 */
public class Store {

    public static final int ROLE_GUIDE = 2, ROLE_TRAVELLER = 3;
    public static final int PENDING = 0, ACCEPTED = 1, DECLINED = 2, CANCELLED = 3;

    /** A refused request: the HTTP status and the message the app shows. */
    public static class Failure extends RuntimeException {
        public final int status;
        /** True when the refusal is a deactivated account (the reply then carries "active": false). */
        public final boolean deactivated;

        public Failure(int status, String message) {
            this(status, message, false);
        }

        Failure(int status, String message, boolean deactivated) {
            super(message);
            this.status = status;
            this.deactivated = deactivated;
        }
    }

    public static class User {
        public int id, roleId, nationId;
        public String email, password, firstName = "", lastName = "", dob = "", gender = "", mobile = "",
                city = "", country = "", profilePic = "", coverPic = "", about = "", description = "",
                availableInformation = "";
        /** Meeting location (the guide's pin on the map). */
        public String location = "", latitude = "", longitude = "";
        /** Where the device last was (userStatusChk). */
        public String currentLatitude = "", currentLongitude = "";
        public String facebookId, facebookImage;
        /** Available for bookings (the "AccountActive" switch of the profile). */
        public boolean accountActive = true;
        /** Set by the administrator: every call then answers "active": false. */
        public boolean deactivated;
        public boolean deleted;
        public final Set<Integer> activities = new LinkedHashSet<>(), transports = new LinkedHashSet<>(),
                languages = new LinkedHashSet<>(), blocked = new LinkedHashSet<>();
        public final List<Image> images = new ArrayList<>();
        public String pricePerHour = "", pickupPrice = "", simPrice = "", simProvider = "";
        public boolean discount6Hour, discount18Hour, airportPickup, simCard;
        public final List<String> airports = new ArrayList<>();
        /** The Stripe account's details as sent by addStripeAccount, with its "id"; null when none. */
        public Map<String, String> stripeAccount;
        public final List<BankAccount> bankAccounts = new ArrayList<>();

        public boolean isGuide() {
            return roleId == ROLE_GUIDE;
        }
    }

    public static class Image {
        public int id;
        public String url;
    }

    public static class Token {
        public String accessToken, refreshToken;
        public int userId;
        public long accessExpiresAt, refreshExpiresAt;
        public boolean revoked;
    }

    public static class ExtraHours {
        public int id;
        public String hours;
        public float price;
    }

    public static class Booking {
        public int id, travellerId, guideId, status, totalDays, totalHours;
        public String number, startDate, startTime, endDate, endTime, created;
        public String arrivalAddress = "", pickupAddress = "", pickupAddressId = "", flightNumber = "", customMessage = "";
        public float guidePriceHour, guidePrice, pickupPrice, simPrice, amount;
        public boolean pickupOption, simOption;
        public final List<ExtraHours> additionalHours = new ArrayList<>();
    }

    public static class Review {
        public int id, travellerId, guideId;
        public float rating;
        public String comment, created;
    }

    public static class Notification {
        public int id, userId, fromUserId, bookingId;
        public String model, additionalHours = "", created;
        public boolean read, sent;
    }

    public static class BankAccount {
        public String id, accountNumber, holderName, bankName, status = "new";
        public boolean isDefault;
    }

    public static class Payment {
        public int id, guideId, bookingId;
        public String bookingNumber, time, startDate;
        public float amount;
        public boolean paid = true, error;
    }

    public static class Mail {
        public String to, from, kind, body;
        public final Map<String, String> about = new LinkedHashMap<>();
    }

    public static class ChatNote {
        public int senderId, receiverId;
        public String chatId, message, contentType;
    }

    /** Access tokens live this long (ms), refresh tokens refreshTtl. */
    public long accessTtl = 3600_000L, refreshTtl = 30L * 24 * 3600_000L;

    public final Map<Integer, User> users = new LinkedHashMap<>();
    public final Map<String, Token> tokens = new LinkedHashMap<>();
    public final Map<Integer, Booking> bookings = new LinkedHashMap<>();
    public final List<Review> reviews = new ArrayList<>();
    public final List<Notification> notifications = new ArrayList<>();
    public final List<Payment> payments = new ArrayList<>();
    public final List<Mail> mails = new ArrayList<>();
    public final List<ChatNote> chatNotes = new ArrayList<>();
    /** Unread chat messages, keyed chatId + "|" + receiver id. */
    public final Map<String, Integer> chatUnread = new HashMap<>();
    /** Stripe: uploaded files (id to purpose) and created tokens (id to their form fields). */
    public final Map<String, String> stripeFiles = new LinkedHashMap<>();
    public final Map<String, Map<String, String>> stripeTokens = new LinkedHashMap<>();
    public final Set<String> usedStripeTokens = new LinkedHashSet<>();
    /** Uploaded pictures by file name, served back under "uploads/". */
    public final Map<String, byte[]> uploads = new HashMap<>();
    /** The delete_img_ids field of each gallery save, as received. */
    public final List<String> galleryDeleteIds = new ArrayList<>();
    public final JsonObject catalogue;
    /** The general settings (settingData), which tests may change. */
    public final JsonObject settings;
    /** Set by the server: the address pictures are served from. */
    public String baseUrl = "";

    private final SecureRandom random = new SecureRandom();
    private int nextId = 1;

    public Store(String cataloguePath) {
        try {
            catalogue = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(cataloguePath)),
                    StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("catalogue not readable: " + cataloguePath, e);
        }
        settings = catalogue.getAsJsonObject("settings");
    }

    // ---- users ----

    /** Registers a guide directly, as the sign-up screens would. */
    public synchronized User registerGuide(String email, String password, String firstName, String lastName) {
        return register(ROLE_GUIDE, email, password, firstName, lastName);
    }

    /** Creates a traveller (they sign up in the other app). */
    public synchronized User createTraveller(String email, String password, String firstName, String lastName) {
        return register(ROLE_TRAVELLER, email, password, firstName, lastName);
    }

    public synchronized User register(int roleId, String email, String password, String firstName, String lastName) {
        email = email == null ? "" : email.trim();
        if (email.isEmpty() || !email.contains("@")) throw new Failure(400, "Please enter a valid email address.");
        if (findByEmail(email) != null) throw new Failure(400, "The email has already been taken.");
        if (firstName == null || firstName.trim().isEmpty()) throw new Failure(400, "Please enter your first name.");
        User u = new User();
        u.id = nextId++;
        u.roleId = roleId;
        u.email = email;
        u.password = password;
        u.firstName = firstName.trim();
        u.lastName = lastName == null ? "" : lastName.trim();
        users.put(u.id, u);
        return u;
    }

    /** The live (not deleted) user with this email, or null. */
    public synchronized User findByEmail(String email) {
        for (User u : users.values())
            if (!u.deleted && u.email.equalsIgnoreCase(email.trim())) return u;
        return null;
    }

    public synchronized User findByFacebookId(String facebookId) {
        for (User u : users.values())
            if (!u.deleted && facebookId != null && facebookId.equals(u.facebookId)) return u;
        return null;
    }

    public synchronized User user(int id) {
        User u = users.get(id);
        if (u == null || u.deleted) throw new Failure(404, "This user does not exist.");
        return u;
    }

    /** What the administrator does: deactivate (or reactivate) an account. */
    public synchronized void deactivate(int userId, boolean deactivated) {
        user(userId).deactivated = deactivated;
    }

    public synchronized void deleteAccount(User u) {
        u.deleted = true;
        for (Token t : tokens.values()) if (t.userId == u.id) t.revoked = true;
    }

    public synchronized void changePassword(User u, String oldPassword, String newPassword, String confirm) {
        if (u.password == null || !u.password.equals(oldPassword)) throw new Failure(400, "The old password is incorrect.");
        if (newPassword == null || newPassword.length() < 6) throw new Failure(400, "The new password must be at least 6 characters.");
        if (!newPassword.equals(confirm)) throw new Failure(400, "The new password and its confirmation do not match.");
        u.password = newPassword;
    }

    /** Gives the user a new password and mails it to them. */
    public synchronized void forgotPassword(String email) {
        User u = email == null ? null : findByEmail(email);
        if (u == null) throw new Failure(404, "We can't find a user with that email address.");
        u.password = randomHex(4);
        Mail m = mail(u.email, settings.get("contactemail").getAsString(), "forgot_password",
                "Your new password is " + u.password);
        m.about.put("user_id", String.valueOf(u.id));
    }

    public synchronized Mail mail(String to, String from, String kind, String body) {
        Mail m = new Mail();
        m.to = to;
        m.from = from;
        m.kind = kind;
        m.body = body;
        mails.add(m);
        return m;
    }

    /** The mails sent so far whose kind (mail_for) is the one given, or all when kind is null. */
    public synchronized List<Mail> mails(String kind) {
        List<Mail> out = new ArrayList<>();
        for (Mail m : mails) if (kind == null || kind.equals(m.kind)) out.add(m);
        return out;
    }

    public synchronized void setBlocked(User u, int otherId, boolean blocked) {
        user(otherId);
        if (blocked) u.blocked.add(otherId);
        else u.blocked.remove(otherId);
    }

    public synchronized boolean eitherBlocked(User a, User b) {
        return a.blocked.contains(b.id) || b.blocked.contains(a.id);
    }

    public synchronized String saveUpload(String fileName, byte[] bytes) {
        String name = (nextId++) + "_" + fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        uploads.put(name, bytes);
        return baseUrl + "uploads/" + name;
    }

    public synchronized Image addImage(User u, String url) {
        Image i = new Image();
        i.id = nextId++;
        i.url = url;
        u.images.add(i);
        return i;
    }

    // ---- OAuth ----

    /** The "password" grant: checks email, password and the app's role. */
    public synchronized Token login(String email, String password, int roleId) {
        User u = email == null ? null : findByEmail(email);
        if (u == null || u.password == null || !u.password.equals(password))
            throw new Failure(401, "These credentials do not match our records.");
        if (roleId != 0 && u.roleId != roleId) throw new Failure(401, "This account cannot sign in to this app.");
        return issue(u);
    }

    /**
     * The refresh grant ("refreshtoken"): a valid refresh token buys a new access token and stays
     * valid itself (screens that refresh at the same time all succeed), until it expires or logout.
     */
    public synchronized Token refresh(String refreshToken) {
        Token old = null;
        for (Token t : tokens.values())
            if (t.refreshToken.equals(refreshToken) && !t.revoked && t.refreshExpiresAt >= System.currentTimeMillis()) old = t;
        User u = old == null ? null : users.get(old.userId);
        if (u == null || u.deleted) throw new Failure(401, "The refresh token is invalid.");
        Token t = issue(u);
        t.refreshToken = old.refreshToken;
        t.refreshExpiresAt = old.refreshExpiresAt;
        return t;
    }

    public synchronized Token issue(User u) {
        if (u.deactivated) throw deactivatedFailure();
        Token t = new Token();
        t.userId = u.id;
        t.accessToken = randomHex(20);
        t.refreshToken = randomHex(20);
        t.accessExpiresAt = System.currentTimeMillis() + accessTtl;
        t.refreshExpiresAt = System.currentTimeMillis() + refreshTtl;
        tokens.put(t.accessToken, t);
        return t;
    }

    /**
     * The user of a bearer access token. An unknown, expired or revoked token gets 402, which
     * the presenters read as "refresh the token"; a deactivated account gets 403 with active false.
     */
    public synchronized User authenticate(String authorization) {
        Token t = tokens.get(bearer(authorization));
        if (t == null || t.revoked || t.accessExpiresAt < System.currentTimeMillis())
            throw new Failure(402, "The access token has expired.");
        User u = users.get(t.userId);
        if (u == null || u.deleted) throw new Failure(402, "The access token has expired.");
        if (u.deactivated) throw deactivatedFailure();
        return u;
    }

    /** Ends the session: the access token and every token sharing its refresh token. */
    public synchronized void logout(String authorization) {
        Token t = tokens.get(bearer(authorization));
        if (t == null) return;
        for (Token x : tokens.values()) if (x.refreshToken.equals(t.refreshToken)) x.revoked = true;
    }

    /** Makes every access token expired now (refresh tokens stay valid). */
    public synchronized void expireAccessTokens() {
        for (Token t : tokens.values()) t.accessExpiresAt = System.currentTimeMillis() - 1;
    }

    /** The token of an Authorization header ("Bearer ..."), or "" when there is none. */
    static String bearer(String authorization) {
        return authorization == null ? "" : authorization.replaceFirst("(?i)^Bearer\\s+", "").trim();
    }

    static Failure deactivatedFailure() {
        return new Failure(403, "Your account has been deactivated. Please contact us.", true);
    }

    // ---- bookings ----

    /** A traveller asks a guide for a trip of totalHours hours from startDate (yyyy-MM-dd) startTime (HH:mm), in UTC. */
    public synchronized Booking requestBooking(int travellerId, int guideId, String startDate, String startTime,
                                               int totalHours, String arrivalAddress) {
        User traveller = user(travellerId), guide = user(guideId);
        if (!guide.isGuide()) throw new Failure(400, "This user is not a guide.");
        if (!guide.accountActive || guide.deactivated) throw new Failure(400, "This guide is not available.");
        if (eitherBlocked(traveller, guide)) throw new Failure(400, "You cannot book this guide.");
        if (totalHours < 1) throw new Failure(400, "A booking lasts at least one hour.");
        Booking b = new Booking();
        b.id = nextId++;
        b.number = String.format("SG%06d", b.id);
        b.travellerId = travellerId;
        b.guideId = guideId;
        b.status = PENDING;
        LocalDateTime start = LocalDateTime.parse(startDate + "T" + startTime);
        LocalDateTime end = start.plusHours(totalHours);
        b.startDate = startDate;
        b.startTime = startTime;
        b.endDate = end.toLocalDate().toString();
        b.endTime = end.toLocalTime().toString();
        b.totalHours = totalHours;
        b.totalDays = Period.between(start.toLocalDate(), end.toLocalDate()).getDays() + 1;
        b.arrivalAddress = arrivalAddress == null ? "" : arrivalAddress;
        b.guidePriceHour = parseFloat(guide.pricePerHour);
        float discount = guide.discount18Hour && totalHours >= 18 ? 0.15f : guide.discount6Hour && totalHours >= 6 ? 0.10f : 0f;
        b.guidePrice = b.guidePriceHour * totalHours * (1 - discount);
        b.amount = b.guidePrice;
        b.created = now();
        bookings.put(b.id, b);
        notify(guideId, "NewBookings", travellerId, b.id);
        return b;
    }

    public synchronized Booking booking(int id) {
        Booking b = bookings.get(id);
        if (b == null) throw new Failure(404, "This booking does not exist.");
        return b;
    }

    /** The guide accepts (1) or declines (2) a pending request; the traveller's notice waits for sendLogNotification. */
    public synchronized Booking acceptDecline(User guide, int bookingId, int status) {
        Booking b = booking(bookingId);
        if (b.guideId != guide.id) throw new Failure(404, "This booking does not exist.");
        if (status != ACCEPTED && status != DECLINED) throw new Failure(400, "Unknown booking status.");
        if (b.status != PENDING) throw new Failure(400, "This booking request has already been answered.");
        b.status = status;
        notify(b.travellerId, status == ACCEPTED ? "acceptedBookings" : "declinedBookings", guide.id, b.id);
        return b;
    }

    /** The traveller cancels a booking. */
    public synchronized void cancelBooking(int bookingId) {
        Booking b = booking(bookingId);
        b.status = CANCELLED;
        notify(b.guideId, "cancelledBookings", b.travellerId, b.id);
    }

    /** The traveller adds hours to a booking. */
    public synchronized void addExtraHours(int bookingId, int hours) {
        Booking b = booking(bookingId);
        ExtraHours e = new ExtraHours();
        e.id = nextId++;
        e.hours = String.valueOf(hours);
        e.price = b.guidePriceHour * hours;
        b.additionalHours.add(e);
        b.amount += e.price;
        Notification n = notify(b.guideId, "addedTime", b.travellerId, b.id);
        n.additionalHours = e.hours;
    }

    /** The traveller pays a booking: the guide gets a payment and a notice. */
    public synchronized Payment payBooking(int bookingId) {
        Booking b = booking(bookingId);
        Payment p = new Payment();
        p.id = nextId++;
        p.guideId = b.guideId;
        p.bookingId = b.id;
        p.bookingNumber = b.number;
        p.amount = b.amount;
        // The trip's start as the app's payment list reads it (yyyy-MM-dd'T'HH:mm:ss).
        p.startDate = b.startDate + "T" + b.startTime + ":00";
        p.time = now();
        payments.add(p);
        notify(b.guideId, "paymentReceived", b.travellerId, b.id);
        return p;
    }

    // ---- reviews ----

    /** A traveller rates a guide (1 to 5). */
    public synchronized Review writeReview(int travellerId, int guideId, float rating, String comment) {
        user(travellerId);
        if (!user(guideId).isGuide()) throw new Failure(400, "This user is not a guide.");
        if (rating < 1 || rating > 5) throw new Failure(400, "A rating is from 1 to 5.");
        Review r = new Review();
        r.id = nextId++;
        r.travellerId = travellerId;
        r.guideId = guideId;
        r.rating = rating;
        r.comment = comment == null ? "" : comment;
        r.created = now();
        reviews.add(r);
        notify(guideId, "receivedRating", travellerId, 0);
        return r;
    }

    public synchronized List<Review> reviewsOf(int guideId) {
        List<Review> out = new ArrayList<>();
        for (Review r : reviews) if (r.guideId == guideId) out.add(0, r);
        return out;
    }

    public synchronized float averageRating(int guideId) {
        List<Review> list = reviewsOf(guideId);
        float sum = 0;
        for (Review r : list) sum += r.rating;
        return list.isEmpty() ? 0 : sum / list.size();
    }

    // ---- notifications and chat ----

    /** Adds a notification of the given model (NewBookings, receivedRating, activateAccount, ...) for a user. */
    public synchronized Notification notify(int userId, String model, int fromUserId, int bookingId) {
        Notification n = new Notification();
        n.id = nextId++;
        n.userId = userId;
        n.model = model;
        n.fromUserId = fromUserId;
        n.bookingId = bookingId;
        n.created = now();
        notifications.add(n);
        return n;
    }

    public synchronized int unreadCount(int userId) {
        int n = 0;
        for (Notification x : notifications) if (x.userId == userId && !x.read) n++;
        return n;
    }

    /** Sends (pushes) the notifications not yet sent; returns how many. */
    public synchronized int sendPendingNotifications() {
        int n = 0;
        for (Notification x : notifications) if (!x.sent) { x.sent = true; n++; }
        return n;
    }

    /** A chat message's notice from sender to receiver: one more unread message in that chat. */
    public synchronized ChatNote chatNotification(int senderId, int receiverId, String chatId, String message, String contentType) {
        user(receiverId);
        ChatNote c = new ChatNote();
        c.senderId = senderId;
        c.receiverId = receiverId;
        c.chatId = chatId;
        c.message = message;
        c.contentType = contentType;
        chatNotes.add(c);
        chatUnread.merge(chatId + "|" + receiverId, 1, Integer::sum);
        return c;
    }

    public synchronized void markChatRead(int userId, String chatId) {
        chatUnread.remove(chatId + "|" + userId);
    }

    public synchronized int chatUnread(int userId, String chatId) {
        return chatUnread.getOrDefault(chatId + "|" + userId, 0);
    }

    // ---- Stripe and bank accounts ----

    public synchronized String stripeFile(String purpose) {
        String id = "file_" + randomHex(12);
        stripeFiles.put(id, purpose);
        return id;
    }

    /** A Stripe account token; its identity documents must be files uploaded before. */
    public synchronized String stripeToken(Map<String, String> fields) {
        for (Map.Entry<String, String> e : fields.entrySet())
            if (e.getKey().contains("[document]") && !stripeFiles.containsKey(e.getValue()))
                throw new Failure(400, "No such file upload: '" + e.getValue() + "'");
        String id = "tok_" + randomHex(12);
        stripeTokens.put(id, new LinkedHashMap<>(fields));
        return id;
    }

    public synchronized void addStripeAccount(User u, Map<String, String> details) {
        String token = details.get("token");
        if (token == null || !stripeTokens.containsKey(token) || usedStripeTokens.contains(token))
            throw new Failure(400, "The Stripe account token is invalid.");
        usedStripeTokens.add(token);
        u.stripeAccount = new LinkedHashMap<>(details);
        u.stripeAccount.put("id", "acct_" + randomHex(8));
    }

    public synchronized BankAccount addBankAccount(User u, String accountNumber, String holderName, String bankName) {
        if (u.stripeAccount == null) throw new Failure(400, "Please add your Stripe account first.");
        if (accountNumber == null || accountNumber.replaceAll("\\s", "").length() < 4)
            throw new Failure(400, "Please enter a valid account number.");
        if (holderName == null || holderName.trim().isEmpty() || bankName == null || bankName.trim().isEmpty())
            throw new Failure(400, "Please enter the account holder and the bank.");
        BankAccount a = new BankAccount();
        a.id = "ba_" + randomHex(8);
        a.accountNumber = accountNumber.replaceAll("\\s", "");
        a.holderName = holderName.trim();
        a.bankName = bankName.trim();
        a.isDefault = u.bankAccounts.isEmpty();
        u.bankAccounts.add(a);
        return a;
    }

    public synchronized BankAccount bankAccount(User u, String id) {
        for (BankAccount a : u.bankAccounts) if (a.id.equals(id)) return a;
        throw new Failure(404, "This bank account does not exist.");
    }

    public synchronized void deleteBankAccount(User u, String id) {
        BankAccount a = bankAccount(u, id);
        if (a.isDefault && u.bankAccounts.size() > 1)
            throw new Failure(400, "The default account cannot be deleted. Choose another default first.");
        u.bankAccounts.remove(a);
    }

    public synchronized void setDefaultBankAccount(User u, String id) {
        BankAccount a = bankAccount(u, id);
        for (BankAccount b : u.bankAccounts) b.isDefault = b == a;
    }

    // ---- catalogue ----

    public synchronized JsonArray list(String name) {
        return catalogue.getAsJsonArray(name);
    }

    /** The catalogue entry with this id in the named list, or null. */
    public synchronized JsonObject entry(String name, int id) {
        for (JsonElement e : list(name)) if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    /** Replaces a user's choice from a catalogue list by the ids given ("3,7"); unknown ids are refused. */
    public synchronized void choose(Set<Integer> chosen, String listName, String ids) {
        Set<Integer> next = new LinkedHashSet<>();
        for (String s : (ids == null ? "" : ids).split(",")) {
            if (s.trim().isEmpty()) continue;
            int id;
            try {
                id = Integer.parseInt(s.trim());
            } catch (NumberFormatException e) {
                throw new Failure(400, "Unknown choice: " + s);
            }
            if (entry(listName, id) == null) throw new Failure(400, "Unknown choice: " + s);
            next.add(id);
        }
        chosen.clear();
        chosen.addAll(next);
    }

    // ---- helpers ----

    public static String age(String dob) {
        try {
            return String.valueOf(Period.between(LocalDate.parse(dob), LocalDate.now()).getYears());
        } catch (RuntimeException e) {
            return "";
        }
    }

    static float parseFloat(String s) {
        try {
            return Float.parseFloat(s.trim());
        } catch (RuntimeException e) {
            return 0f;
        }
    }

    static String now() {
        return LocalDateTime.now().withNano(0).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }
}
