/*
 * Stand-in for the app's own REST backend (not part of this repository): the day, image and report
 * endpoints of StubServer (OvyApiInterface patchDays, downloadDays, uploadOvulationImages,
 * downloadImages, getWelsaVo, getWelsaVoForRange). Days travel as the JSON of DayRequest (sent)
 * and Day inside DownloadDaysResponse (received); images as OvulationImagesResponse and
 * DownloadImagesResponse.
 */
package com.telreto.stub.server;

import com.telreto.stub.server.StubServer.Call;
import com.telreto.stub.server.StubServer.Reply;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NavigableMap;

final class DayRoutes {
    private DayRoutes() {
    }

    static void register(StubServer s) {
        s.route("PATCH", "days/", true, DayRoutes::patchDays);
        s.route("GET", "days-v2", true, DayRoutes::downloadDays);
        s.route("POST", "images/upload", true, DayRoutes::uploadImage);
        s.route("GET", "images/all", true, DayRoutes::downloadImages);
        s.route("GET", "report.pdf", true, DayRoutes::report);
    }

    private static LocalDate date(Object value, String what) {
        try {
            return LocalDate.parse((String) value);
        } catch (ClassCastException | NullPointerException | DateTimeParseException e) {
            throw new ApiError(400, "invalid_date", what + " must be a date like 2024-01-31");
        }
    }

    /** Merges each sent entry into the stored day of its date; a key sent as null is cleared. */
    private static Reply patchDays(Call call) {
        List<Object> entries = Json.array(call.json(), "body");
        List<Map<String, Object>> checked = new ArrayList<>();
        for (Object entry : entries) {
            Map<String, Object> day = Json.object(entry, "each day");
            date(day.get("date"), "'date'");
            Object temperature = day.get("temperature");
            if (temperature != null && !(temperature instanceof Number)) {
                throw new ApiError(400, "invalid_field", "'temperature' must be a number");
            }
            checked.add(day);
        }
        for (Map<String, Object> day : checked) {
            String date = (String) day.get("date");
            Map<String, Object> stored = call.account.days.computeIfAbsent(date, d -> new LinkedHashMap<>());
            for (Map.Entry<String, Object> e : day.entrySet()) {
                if (e.getValue() == null) {
                    stored.remove(e.getKey());
                } else {
                    stored.put(e.getKey(), e.getValue());
                }
            }
        }
        return Reply.noContent();
    }

    /** Pages the days by date; the token names (opaquely) the first date of the next page. */
    private static Reply downloadDays(Call call) {
        int pageSize = call.intQuery("page_size", 1, 1000, 100);
        String token = call.query("page_token");
        NavigableMap<String, Map<String, Object>> days = call.account.days;
        if (token != null && !token.isEmpty()) {
            String from;
            try {
                from = new String(Base64.getUrlDecoder().decode(token), StandardCharsets.UTF_8);
                LocalDate.parse(from);
            } catch (IllegalArgumentException | DateTimeParseException e) {
                throw new ApiError(400, "invalid_page_token", "the page token is not one this server gave");
            }
            days = days.tailMap(from, true);
        }
        List<Object> page = new ArrayList<>();
        String next = null;
        for (Map.Entry<String, Map<String, Object>> e : days.entrySet()) {
            if (page.size() == pageSize) {
                next = Base64.getUrlEncoder().withoutPadding().encodeToString(e.getKey().getBytes(StandardCharsets.UTF_8));
                break;
            }
            page.add(withCycleDay(call.account, e.getKey(), e.getValue()));
        }
        return Reply.json(Json.map("next_page_token", next, "days", page));
    }

    /** The stored day plus dayInCycle, counted from the latest day on or before it that starts a cycle. */
    private static Map<String, Object> withCycleDay(Account account, String date, Map<String, Object> stored) {
        Map<String, Object> out = new LinkedHashMap<>(stored);
        LocalDate start = null;
        for (Map.Entry<String, Map<String, Object>> e : account.days.headMap(date, true).descendingMap().entrySet()) {
            if (Boolean.TRUE.equals(e.getValue().get("startsCycle"))) {
                start = LocalDate.parse(e.getKey());
                break;
            }
        }
        if (start != null) {
            out.put("dayInCycle", ChronoUnit.DAYS.between(start, LocalDate.parse(date)) + 1);
        }
        return out;
    }

    /** The mean length of the account's complete cycles (days between cycle starts), or null. */
    static Integer averageCycleLength(Account account) {
        LocalDate previous = null;
        long total = 0;
        int count = 0;
        for (Map.Entry<String, Map<String, Object>> e : account.days.entrySet()) {
            if (!Boolean.TRUE.equals(e.getValue().get("startsCycle"))) {
                continue;
            }
            LocalDate start = LocalDate.parse(e.getKey());
            if (previous != null) {
                long length = ChronoUnit.DAYS.between(previous, start);
                if (length >= 10 && length <= 100) {
                    total += length;
                    count++;
                }
            }
            previous = start;
        }
        return count == 0 ? null : (int) Math.round((double) total / count);
    }

    private static Reply uploadImage(Call call) {
        String contentType = call.header("Content-Type");
        Multipart.Part file = Multipart.parse(contentType, call.body).get("file");
        if (file == null || file.fileName == null || file.fileName.isEmpty()) {
            throw new ApiError(400, "missing_file", "a multipart part 'file' with a file name is required");
        }
        if (file.fileName.contains("/") || file.fileName.contains("\\") || file.fileName.startsWith(".")) {
            throw new ApiError(400, "invalid_file_name", "the file name must be a plain name");
        }
        if (file.data.length == 0) {
            throw new ApiError(400, "empty_file", "the file is empty");
        }
        call.account.images.remove(file.fileName);
        call.account.images.put(file.fileName, file.data);
        List<Object> names = new ArrayList<>();
        names.add(file.fileName);
        return Reply.json(Json.map("uploaded_count", 1, "uploaded_images", names));
    }

    /** page_index in the answer is the next page to ask for, or -1 after the last one. */
    private static Reply downloadImages(Call call) {
        int pageSize = call.intQuery("page_size", 1, 100, null);
        int pageIndex = call.intQuery("page_index", 0, Integer.MAX_VALUE, null);
        List<Map.Entry<String, byte[]>> all = new ArrayList<>(call.account.images.entrySet());
        long from = (long) pageIndex * pageSize;
        List<Object> images = new ArrayList<>();
        for (long i = from; i < Math.min(all.size(), from + pageSize); i++) {
            Map.Entry<String, byte[]> e = all.get((int) i);
            images.add(Json.map("image_content", Base64.getEncoder().encodeToString(e.getValue()), "image_filename", e.getKey()));
        }
        int next = from + pageSize < all.size() ? pageIndex + 1 : -1;
        return Reply.json(Json.map("count", all.size(), "page_index", next, "images", images));
    }

    private static Reply report(Call call) {
        String unitText = call.query("unit");
        boolean fahrenheit;
        String unit = unitText == null ? "" : unitText.toLowerCase(Locale.ROOT);
        if (unit.equals("c") || unit.equals("celsius")) {
            fahrenheit = false;
        } else if (unit.equals("f") || unit.equals("fahrenheit")) {
            fahrenheit = true;
        } else {
            throw new ApiError(400, "invalid_unit", "'unit' must be c or f");
        }
        String first = call.query("first_date");
        String last = call.query("last_date");
        LocalDate from = first == null || first.isEmpty() ? null : date(first, "first_date");
        LocalDate to = last == null || last.isEmpty() ? null : date(last, "last_date");
        if (from != null && to != null && from.isAfter(to)) {
            throw new ApiError(400, "invalid_range", "first_date is after last_date");
        }
        Account account = call.account;
        List<String> lines = new ArrayList<>();
        lines.add("Cycle report for " + account.firstName() + " <" + account.email + ">");
        lines.add("Days: " + (from == null ? "first entry" : from.toString()) + " to " + (to == null ? "last entry" : to.toString()));
        lines.add("");
        int shown = 0;
        for (Map.Entry<String, Map<String, Object>> e : account.days.entrySet()) {
            LocalDate d = LocalDate.parse(e.getKey());
            if ((from != null && d.isBefore(from)) || (to != null && d.isAfter(to))) {
                continue;
            }
            lines.add(dayLine(account, e.getKey(), e.getValue(), fahrenheit));
            shown++;
        }
        if (shown == 0) {
            lines.add("No days logged in this range.");
        }
        return Reply.bytes("application/pdf", Pdf.textDocument(lines));
    }

    private static String dayLine(Account account, String date, Map<String, Object> stored, boolean fahrenheit) {
        Map<String, Object> day = withCycleDay(account, date, stored);
        StringBuilder line = new StringBuilder(date);
        if (day.get("dayInCycle") != null) {
            line.append("  cycle day ").append(day.get("dayInCycle"));
        }
        Object t = day.get("temperature");
        if (t instanceof Number) {
            double c = ((Number) t).doubleValue();
            double v = fahrenheit ? c * 1.8 + 32.0 : c;
            line.append(String.format(Locale.ROOT, "  %.2f \u00B0%s", v, fahrenheit ? "F" : "C"));
            if (Boolean.TRUE.equals(day.get("ignoreTemperature"))) {
                line.append(" (ignored)");
            }
        }
        for (String key : new String[]{"bleeding", "cervicalMucus", "ovulationTest", "intercourse", "libido", "midpain"}) {
            Object v = day.get(key);
            if (v != null) {
                line.append("  ").append(key).append(": ").append(v);
            }
        }
        if (Boolean.TRUE.equals(day.get("startsCycle"))) {
            line.append("  new cycle");
        }
        Object notes = day.get("notes");
        if (notes instanceof String && !((String) notes).isEmpty()) {
            String n = ((String) notes).replace('\n', ' ');
            line.append("  notes: ").append(n.length() > 60 ? n.substring(0, 60) + "..." : n);
        }
        return line.toString();
    }
}
