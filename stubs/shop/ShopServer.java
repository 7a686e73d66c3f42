/*
 * Stand-in for the shop's web services: the form-encoded PHP endpoints under /webservices/ that
 * the app's Api names, the orderPlaceAPI page that PaymentActivity's WebView loads, the shop's
 * terms, about and privacy pages, and the product images. The real server cannot be had here, so
 * this one keeps the shop's state in memory, seeded below, and answers in the JSON shapes the
 * app's model classes read: status "200" for success, another status with msg otherwise.
 * The online payment gateway is not rebuilt: its stand-in answers unpaid and places nothing.
 *
 * Run alone: mvn -q test-compile exec:java -Dexec.args=8080 (see README.md).
 */
package shop;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

/**
 * Serves an in-memory shop over a JDK HttpServer whose single synchronized handler takes requests
 * one at a time and merges query and body form fields, with the body winning on a clash. Paths
 * under /webservices/ that end in .php go through api() to a method whose returned map is sent as
 * JSON. A RuntimeException, such as user()'s unknown-user error, becomes a status "0" refusal, and
 * an unknown service name gets a 404. addToCart opens a new cart from nextCart when the sent
 * cartid is unknown and returns its id as bid. A cash order placed through orderPlaceAPI copies
 * that cart's lines into an order and drops the cart.
 */
public class ShopServer {
    private static final int PAGE = 20;
    private static final String REASONS = "Ordered by mistake,Found a better price,Item damaged or defective,Size does not fit";
    private static final List<String> STATES = Arrays.asList("Assam", "Goa", "Karnataka", "Kerala",
            "Maharashtra", "Punjab", "Tamil Nadu", "West Bengal");

    static class User {
        String id, fname, lname, email, mobile, password;
        Map<String, String> address = new LinkedHashMap<>();
        Set<String> favourites = new LinkedHashSet<>();
    }

    static class Size {
        String id, size;
        double selling, cost;
    }

    static class Product {
        String id, catId, name, seller;
        double selling, cost;
        int images;
        List<String> colours;
        Map<String, String> attributes = new LinkedHashMap<>();
        List<Size> sizes = new ArrayList<>();
    }

    static class Line {
        Product product;
        Size size;
        int qty;
    }

    static class Item {
        String oidSeller, status, reason = "";
        Line line;
    }

    static class Order {
        String id, userId, date;
        double total;
        Map<String, String> address;
        List<Item> items = new ArrayList<>();
    }

    private final HttpServer server;
    private final Gson gson = new Gson();
    private final String base;
    private final Map<String, String> categories = new LinkedHashMap<>();
    private final Map<String, Product> products = new LinkedHashMap<>();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, List<Line>> carts = new LinkedHashMap<>();
    private final List<Order> orders = new ArrayList<>();
    private int nextCart = 500;
    private int nextOrder = 1001;

    /** Starts a stand-in on 127.0.0.1; port 0 takes a free one. */
    public static ShopServer start(int port) throws IOException {
        return new ShopServer(port);
    }

    public static void main(String[] args) throws IOException {
        ShopServer shop = start(Integer.parseInt(args[0]));
        System.out.println("Shop stand-in on " + shop.baseUrl());
    }

    private ShopServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        seed();
        server.createContext("/", this::handle);
        server.start();
    }

    /** What the app's RestManager.Base_url is set to. */
    public String baseUrl() {
        return base + "webservices/";
    }

    /** What the app's ConstantUtil.ORDER_PLACE is set to. */
    public String orderPlaceUrl() {
        return base + "webservices/orderPlaceAPI";
    }

    // ---------------------------------------------------------------- seed

    private void seed() {
        categories.put("1", "Shirts");
        categories.put("2", "Shoes");
        categories.put("3", "Bags");
        String[] styles = {"Linen", "Denim", "Oxford", "Flannel", "Checked", "Polo"};
        String[] colours = {"Blue", "White", "Black", "Red"};
        int n = 0;
        for (String style : styles) {
            for (String colour : colours) {
                double selling = 499 + 50 * n;
                double cost = n % 3 == 0 ? selling : selling + 100 + 25 * n;
                product("1", colour + " " + style + " Shirt", "Zen Apparel", selling, cost, 1 + n % 3,
                        Arrays.asList(colour), new String[]{"S", "M", "L"}, "Fabric", style.equals("Denim") ? "Denim" : "Cotton");
                n++;
            }
        }
        product("2", "Running Shoes", "Stride Co", 1999, 2499, 3, Arrays.asList("Black", "White"),
                new String[]{"7", "8", "9"}, "Sole", "Rubber");
        product("2", "Leather Loafers", "Stride Co", 2499, 2499, 2, Arrays.asList("Brown"),
                new String[]{"7", "8", "9"}, "Upper", "Leather");
        product("2", "Canvas Sneakers", "Stride Co", 899, 1299, 1, Arrays.asList("Red"),
                new String[]{"6", "7", "8"});
        product("3", "Travel Backpack", "Carry Works", 1499, 1999, 2, Arrays.asList("Black"),
                new String[]{"30 L", "40 L"}, "Material", "Nylon");
        product("3", "Leather Tote", "Carry Works", 2999, 2999, 1, Arrays.asList("Brown"),
                new String[]{"One Size"}, "Material", "Leather");
        product("3", "Laptop Sleeve", "Carry Works", 699, 899, 1, Arrays.asList("Grey"), new String[0]);

        User asha = addUser("Asha", "Rao", "asha@shop.example", "9876543210", "asha123");
        asha.address.putAll(Map.of("sfname", "Asha", "slname", "Rao", "saddress", "12 Lake Road",
                "scity", "Panaji", "sstate", "Goa", "spincode", "403001", "smobile", "9876543210", "slandmark", ""));
        order(asha, "02 Nov 2026", "delivered", line(products.get("1"), "M", 1));
        order(asha, "10 Dec 2026", "processing", line(products.get("26"), "8", 2));
    }

    private void product(String catId, String name, String seller, double selling, double cost, int images,
                         List<String> colours, String[] sizes, String... attributes) {
        Product p = new Product();
        p.id = String.valueOf(products.size() + 1);
        p.catId = catId;
        p.name = name;
        p.seller = seller;
        p.selling = selling;
        p.cost = cost;
        p.images = images;
        p.colours = colours;
        for (int i = 0; i + 1 < attributes.length; i += 2) {
            p.attributes.put(attributes[i], attributes[i + 1]);
        }
        for (int i = 0; i < sizes.length; i++) {
            Size s = new Size();
            s.id = p.id + "-" + (i + 1);
            s.size = sizes[i];
            // larger sizes cost more; a product whose prices are equal keeps them equal
            s.selling = selling + 50 * i;
            s.cost = cost + 50 * i;
            p.sizes.add(s);
        }
        products.put(p.id, p);
    }

    private User addUser(String fname, String lname, String email, String mobile, String password) {
        User u = new User();
        u.id = String.valueOf(users.size() + 1);
        u.fname = fname;
        u.lname = lname;
        u.email = email;
        u.mobile = mobile;
        u.password = password;
        users.put(u.id, u);
        return u;
    }

    private Line line(Product p, String size, int qty) {
        Line l = new Line();
        l.product = p;
        l.size = p.sizes.stream().filter(s -> s.size.equals(size)).findFirst().orElse(null);
        l.qty = qty;
        return l;
    }

    private Order order(User u, String date, String status, Line... lines) {
        Order o = new Order();
        o.id = String.valueOf(nextOrder++);
        o.userId = u.id;
        o.date = date;
        o.address = new LinkedHashMap<>(u.address);
        for (Line l : lines) {
            Item item = new Item();
            item.oidSeller = o.id + "-" + (o.items.size() + 1);
            item.status = status;
            item.line = l;
            o.items.add(item);
            o.total += l.size.selling * l.qty;
        }
        orders.add(o);
        return o;
    }

    // ---------------------------------------------------------------- HTTP

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> f = form(ex.getRequestURI().getRawQuery());
        f.putAll(form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        if (path.startsWith("/images/")) {
            send(ex, 200, "image/png", png(path));
        } else if (path.matches("/(terms|about|privacy)")) {
            send(ex, 200, "text/html", page(path.substring(1)).getBytes(StandardCharsets.UTF_8));
        } else if (path.equals("/webservices/orderPlaceAPI")) {
            String[] reply = placeOrder(f);
            send(ex, Integer.parseInt(reply[0]), "text/html", reply[1].getBytes(StandardCharsets.UTF_8));
        } else if (path.startsWith("/webservices/") && path.contains(".php")) {
            String name = path.substring("/webservices/".length(), path.indexOf(".php"));
            Map<String, Object> reply;
            try {
                reply = api(name, f);
            } catch (RuntimeException e) {
                reply = refuse(e.getMessage());
            }
            if (reply == null) {
                send(ex, 404, "text/plain", "no such service".getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "application/json", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
            }
        } else {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> f = new LinkedHashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return f;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            f.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return f;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type + (type.startsWith("image") ? "" : "; charset=utf-8"));
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** A small solid placeholder, its shade taken from the image's name. */
    private static byte[] png(String path) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int shade = 0x606060 + (Math.abs(path.hashCode()) % 0x9F9F9F);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                img.setRGB(x, y, shade);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static String page(String name) {
        String title = name.equals("terms") ? "Terms and Conditions" : name.equals("about") ? "About Us" : "Privacy Policy";
        return "<html><head><title>" + title + "</title></head><body><h1>" + title + "</h1>"
                + "<p>This is the shop's " + title.toLowerCase(Locale.ROOT) + " page.</p></body></html>";
    }

    // ---------------------------------------------------------------- web services

    private Map<String, Object> api(String name, Map<String, String> f) {
        switch (name) {
            case "customerRegistration": return register(f);
            case "customerLogin": return login(f);
            case "forgotPassword": return forgotPassword(f);
            case "customerMyAccount": return account(f);
            case "customerEdit": return editAccount(f);
            case "categoryList": return categoryList();
            case "homePageAPI": return homePage();
            case "productSearch": return search(f);
            case "productDetails": return productDetails(f);
            case "addToCart": return addToCart(f);
            case "cartProduct": return cart(f);
            case "totalCartQty": return totalCartQty(f);
            case "updateCartProduct": return updateCart(f);
            case "deleteCartProduct": return deleteCartProduct(f);
            case "favoriteproduct": return favourite(f);
            case "userfavoriteproduct": return favourites(f);
            case "customerShippingBilling": return address(f);
            case "updateShippingBilling": return updateAddress(f);
            case "getStateAPI": return states();
            case "cartcouponapply": return coupon(f);
            case "orderReviewAPI": return orderReview(f);
            case "customerOrder": return customerOrders(f);
            case "customerOrderDetails": return orderDetails(f);
            case "ordercancel": return cancelReturn(f);
            default: return null;
        }
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] != null) {
                m.put((String) kv[i], kv[i + 1]);
            }
        }
        return m;
    }

    private static Map<String, Object> ok(Object... kv) {
        Map<String, Object> m = map(kv);
        m.put("status", "200");
        return m;
    }

    private static Map<String, Object> refuse(String msg) {
        return map("status", "0", "msg", msg);
    }

    private static String arg(Map<String, String> f, String key) {
        String v = f.get(key);
        return v == null ? "" : v.trim();
    }

    private static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    private static Double number(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private User user(Map<String, String> f) {
        User u = users.get(arg(f, "user_id"));
        if (u == null) {
            throw new IllegalArgumentException("Unknown user");
        }
        return u;
    }

    private String image(Product p, int n) {
        return base + "images/p" + p.id + "_" + n + ".png";
    }

    private static String discount(double selling, double cost) {
        return String.valueOf(Math.round((cost - selling) / cost * 100));
    }

    private Map<String, Object> register(Map<String, String> f) {
        String email = arg(f, "email");
        if (email.isEmpty() || arg(f, "password").isEmpty() || arg(f, "first_name").isEmpty()) {
            return refuse("Name, email and password are required");
        }
        if (users.values().stream().anyMatch(u -> u.email.equalsIgnoreCase(email))) {
            return refuse("This email address is already registered");
        }
        addUser(arg(f, "first_name"), arg(f, "last_name"), email, arg(f, "mobile_no"), arg(f, "password"));
        return ok("msg", "Registered successfully");
    }

    private Map<String, Object> login(Map<String, String> f) {
        for (User u : users.values()) {
            if (u.email.equalsIgnoreCase(arg(f, "email")) && u.password.equals(f.get("password"))) {
                return ok("msg", "Login successful", "userid", u.id);
            }
        }
        return refuse("Invalid email or password");
    }

    private Map<String, Object> forgotPassword(Map<String, String> f) {
        String email = arg(f, "emailid");
        if (users.values().stream().anyMatch(u -> u.email.equalsIgnoreCase(email))) {
            return ok("msg", "A password reset mail has been sent to " + email);
        }
        return refuse("This email address is not registered");
    }

    private Map<String, Object> account(Map<String, String> f) {
        User u = user(f);
        return ok("fname", u.fname, "lname", u.lname, "email", u.email, "mobile", u.mobile);
    }

    private Map<String, Object> editAccount(Map<String, String> f) {
        User u = user(f);
        if (arg(f, "fname").isEmpty()) {
            return refuse("First name required");
        }
        u.fname = arg(f, "fname");
        u.lname = arg(f, "lname");
        return ok("msg", "Profile updated");
    }

    private Map<String, Object> categoryList() {
        List<Object> list = new ArrayList<>();
        categories.forEach((id, name) -> list.add(map("catId", id, "categoryName", name,
                "imageurl", base + "images/c" + id + ".png")));
        return ok("categoryList", list);
    }

    private Map<String, Object> card(Product p) {
        return map("pid", p.id, "productname", p.name, "imageurl", image(p, 1), "costprice", money(p.cost),
                "sellingprice", money(p.selling), "discount", discount(p.selling, p.cost));
    }

    private Map<String, Object> homePage() {
        List<Product> all = new ArrayList<>(products.values());
        List<Object> banners = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            banners.add(map("imageurl", base + "images/banner" + i + ".png"));
        }
        List<Object> latest = new ArrayList<>();
        for (int i = all.size() - 1; i >= all.size() - 6; i--) {
            latest.add(card(all.get(i)));
        }
        List<Object> offers = all.stream().filter(p -> p.cost > p.selling)
                .sorted(Comparator.comparingDouble(p -> p.selling / p.cost)).limit(6)
                .map(this::card).collect(Collectors.toList());
        return ok("topbanners", banners, "stripprodetails", Arrays.asList(
                map("stripname", "New Arrivals", "productdetails", latest),
                map("stripname", "Best Offers", "productdetails", offers)));
    }

    private Map<String, Object> search(Map<String, String> f) {
        String catId = arg(f, "catid");
        String key = arg(f, "ksearch").toLowerCase(Locale.ROOT);
        Double min = number(arg(f, "minprice"));
        Double max = number(arg(f, "maxprice"));
        Set<String> colours = Arrays.stream(arg(f, "fcolor").split(",")).map(String::trim)
                .filter(c -> !c.isEmpty()).map(c -> c.toLowerCase(Locale.ROOT)).collect(Collectors.toSet());
        List<Product> found = products.values().stream()
                .filter(p -> catId.isEmpty() || p.catId.equals(catId))
                .filter(p -> p.name.toLowerCase(Locale.ROOT).contains(key))
                .filter(p -> min == null || p.selling >= min)
                .filter(p -> max == null || p.selling <= max)
                .filter(p -> colours.isEmpty() || p.colours.stream().anyMatch(c -> colours.contains(c.toLowerCase(Locale.ROOT))))
                .collect(Collectors.toList());
        switch (arg(f, "orderby")) {
            case "":
                break;
            case "id desc":
                found.sort(Comparator.comparingInt((Product p) -> Integer.parseInt(p.id)).reversed());
                break;
            case "sellingprice asc":
                found.sort(Comparator.comparingDouble(p -> p.selling));
                break;
            case "sellingprice desc":
                found.sort(Comparator.comparingDouble((Product p) -> p.selling).reversed());
                break;
            default:
                return refuse("Unknown sort order");
        }
        if (found.isEmpty()) {
            return refuse("No products found");
        }
        User u = users.get(arg(f, "user_id"));
        Double startId = number(arg(f, "startid"));
        int start = startId == null ? 0 : Math.max(0, startId.intValue());
        List<Object> page = new ArrayList<>();
        for (Product p : found.subList(Math.min(start, found.size()), Math.min(start + PAGE, found.size()))) {
            Map<String, Object> c = card(p);
            c.put("favoritecheck", u != null && u.favourites.contains(p.id) ? "1" : "0");
            page.add(c);
        }
        String header = !catId.isEmpty() ? categories.get(catId) : key.isEmpty() ? "All Products" : "Results for \"" + arg(f, "ksearch") + "\"";
        return ok("msg", "Success", "catid", catId, "categoryname", header, "productdetails", page,
                "totalrecord", found.size(),
                "pminprice", (int) Math.floor(found.stream().mapToDouble(p -> p.selling).min().getAsDouble()),
                "pmaxprice", (int) Math.ceil(found.stream().mapToDouble(p -> p.selling).max().getAsDouble()),
                "colordetails", found.stream().flatMap(p -> p.colours.stream()).distinct()
                        .map(c -> map("color", c)).collect(Collectors.toList()),
                "totalcartqty", cartQty(arg(f, "cartid")));
    }

    private String cartQty(String cartId) {
        List<Line> lines = carts.get(cartId);
        return lines == null || lines.isEmpty() ? null : String.valueOf(lines.stream().mapToInt(l -> l.qty).sum());
    }

    private Map<String, Object> productDetails(Map<String, String> f) {
        Product p = products.get(arg(f, "pid"));
        if (p == null) {
            return refuse("Product not found");
        }
        User u = users.get(arg(f, "user_id"));
        List<Line> lines = carts.getOrDefault(arg(f, "cartid"), new ArrayList<>());
        List<Object> images = new ArrayList<>();
        for (int i = 1; i <= p.images; i++) {
            images.add(map("imagepath", image(p, i)));
        }
        List<Object> attributes = new ArrayList<>();
        p.attributes.forEach((k, v) -> attributes.add(map("attname", k, "attvalue", v)));
        Map<String, Object> product = map("id", p.id, "productname", p.name, "sellingprice", money(p.selling),
                "costprice", money(p.cost), "discount", discount(p.selling, p.cost), "imagepath", images,
                "sizedetails", p.sizes.stream().map(s -> map("sizeid", s.id, "size", s.size,
                        "sellingprice", money(s.selling), "costprice", money(s.cost))).collect(Collectors.toList()),
                "attributesdetails", attributes,
                "favoritecheck", u != null && u.favourites.contains(p.id) ? "1" : "0",
                "cartqty", String.valueOf(lines.stream().filter(l -> l.product == p).mapToInt(l -> l.qty).sum()));
        return ok("product", product, "totalcartqty", cartQty(arg(f, "cartid")));
    }

    private Map<String, Object> addToCart(Map<String, String> f) {
        user(f);
        Product p = products.get(arg(f, "pid"));
        Size size = p == null ? null : p.sizes.stream().filter(s -> s.id.equals(arg(f, "sizeid"))).findFirst().orElse(null);
        Double qty = number(arg(f, "qty"));
        if (size == null || qty == null || qty < 1) {
            return refuse("Choose an available size and a quantity");
        }
        String cartId = arg(f, "cartid");
        if (!carts.containsKey(cartId)) {
            cartId = String.valueOf(nextCart++);
            carts.put(cartId, new ArrayList<>());
        }
        List<Line> lines = carts.get(cartId);
        Line line = lines.stream().filter(l -> l.size == size).findFirst().orElse(null);
        if (line == null) {
            line = line(p, size.size, 0);
            lines.add(line);
        }
        line.qty += qty.intValue();
        return ok("msg", "Product added to cart", "bid", cartId, "totalcartqty", cartQty(cartId));
    }

    private static double subtotal(List<Line> lines) {
        return lines.stream().mapToDouble(l -> l.size.selling * l.qty).sum();
    }

    /** Delivery is free from a subtotal of 1000 up. */
    private static String shipping(List<Line> lines) {
        return lines.isEmpty() || subtotal(lines) >= 1000 ? "0" : "50";
    }

    private List<Object> lines(List<Line> lines) {
        return lines.stream().map(l -> map("pid", l.product.id, "productname", l.product.name,
                "imageurl", image(l.product, 1), "sellingprice", money(l.size.selling),
                "qty", String.valueOf(l.qty), "size", l.size.size)).collect(Collectors.toList());
    }

    private Map<String, Object> cart(Map<String, String> f) {
        List<Line> lines = carts.getOrDefault(arg(f, "cartid"), new ArrayList<>());
        double total = subtotal(lines) + Double.parseDouble(shipping(lines));
        return ok("productdetails", lines(lines), "subtotal", lines.isEmpty() ? "0" : money(subtotal(lines)),
                "shippingprice", shipping(lines), "coupondiscount", "0", "totalcost", lines.isEmpty() ? "0" : money(total));
    }

    private Map<String, Object> totalCartQty(Map<String, String> f) {
        String qty = cartQty(arg(f, "cartid"));
        return qty == null ? refuse("Cart is empty") : ok("totalcartqty", qty);
    }

    private Map<String, Object> updateCart(Map<String, String> f) {
        Line line = carts.getOrDefault(arg(f, "cartid"), new ArrayList<>()).stream()
                .filter(l -> l.product.id.equals(arg(f, "pid"))).findFirst().orElse(null);
        if (line == null) {
            return refuse("Product not in cart");
        }
        if (arg(f, "option").equals("add")) {
            line.qty++;
        } else if (arg(f, "option").equals("minus") && line.qty > 1) {
            line.qty--;
        } else {
            return refuse("Quantity not changed");
        }
        return ok("msg", "Cart updated", "qty", String.valueOf(line.qty));
    }

    private Map<String, Object> deleteCartProduct(Map<String, String> f) {
        List<Line> lines = carts.get(arg(f, "cartid"));
        if (lines == null || !lines.removeIf(l -> l.product.id.equals(arg(f, "pid")))) {
            return refuse("Product not in cart");
        }
        return ok("msg", "Product removed from cart", "totalcartqty", cartQty(arg(f, "cartid")));
    }

    private Map<String, Object> favourite(Map<String, String> f) {
        User u = user(f);
        if (!products.containsKey(arg(f, "pid"))) {
            return refuse("Product not found");
        }
        if (arg(f, "favflag").equals("1")) {
            u.favourites.add(arg(f, "pid"));
            return ok("msg", "Added to favourites");
        } else if (arg(f, "favflag").equals("0")) {
            u.favourites.remove(arg(f, "pid"));
            return ok("msg", "Removed from favourites");
        }
        return refuse("Unknown favourite flag");
    }

    private Map<String, Object> favourites(Map<String, String> f) {
        List<Object> list = new ArrayList<>();
        for (String pid : user(f).favourites) {
            Product p = products.get(pid);
            Map<String, Object> c = card(p);
            c.put("sellername", p.seller);
            list.add(c);
        }
        return ok("productdetails", list);
    }

    private Map<String, Object> address(Map<String, String> f) {
        User u = user(f);
        Map<String, Object> entry = map("sfname", u.fname, "slname", u.lname, "smobile", u.mobile,
                "saddress", "", "scity", "", "sstate", "", "spincode", "", "slandmark", "");
        entry.putAll(u.address);
        return ok("shippingaddress", Arrays.asList(entry));
    }

    private Map<String, Object> updateAddress(Map<String, String> f) {
        User u = user(f);
        for (String k : new String[]{"sfname", "slname", "saddress", "scity", "sstate", "spincode", "smobile"}) {
            if (arg(f, k).isEmpty()) {
                return refuse("Shipping address is incomplete");
            }
        }
        f.forEach((k, v) -> {
            if (!k.equals("user_id")) {
                u.address.put(k, v == null ? "" : v);
            }
        });
        return ok("msg", "Address updated successfully");
    }

    private Map<String, Object> states() {
        return ok("msg", "Success", "statename", STATES.stream().map(s -> map("state", s)).collect(Collectors.toList()));
    }

    private Map<String, Object> coupon(Map<String, String> f) {
        Double value = number(arg(f, "cartvalue"));
        String code = arg(f, "promocode").toUpperCase(Locale.ROOT);
        if (value == null) {
            return refuse("Cart value missing");
        }
        double discount;
        if (code.equals("SAVE10")) {
            discount = value * 0.10;
        } else if (code.equals("FLAT200")) {
            if (value < 1500) {
                return refuse("FLAT200 needs a cart value of at least 1500");
            }
            discount = 200;
        } else {
            return refuse("Invalid coupon code");
        }
        return ok("msg", "Coupon applied", "coupondiscount", money(discount));
    }

    private Map<String, Object> orderReview(Map<String, String> f) {
        User u = user(f);
        List<Line> lines = carts.getOrDefault(arg(f, "cartid"), new ArrayList<>());
        Double discount = number(arg(f, "coupondiscount"));
        String coupon = discount == null || discount <= 0 ? "0" : arg(f, "coupondiscount");
        List<Object> shipTo = new ArrayList<>();
        if (!u.address.isEmpty()) {
            Map<String, String> a = u.address;
            shipTo.add(map("customername", a.get("sfname") + " " + a.get("slname"),
                    "customeraddress", a.get("saddress") + ", " + a.get("scity") + ", " + a.get("sstate") + " - " + a.get("spincode"),
                    "customermobile", a.get("smobile")));
        }
        double total = subtotal(lines) + Double.parseDouble(shipping(lines)) - Double.parseDouble(coupon);
        return ok("bid", arg(f, "cartid"), "shippingaddress", shipTo, "productdetails", lines(lines),
                "subtotal", money(subtotal(lines)), "shippingprice", shipping(lines), "coupondiscount", coupon,
                "totalcost", money(total));
    }

    /** GET orderPlaceAPI: answers the HTTP code and the page the WebView shows. */
    private String[] placeOrder(Map<String, String> f) {
        User u = users.get(arg(f, "user_id"));
        List<Line> lines = carts.get(arg(f, "cartid"));
        if (u == null || lines == null || lines.isEmpty()) {
            return new String[]{"400", "<html><body><h2>Your cart is empty</h2></body></html>"};
        }
        if (arg(f, "payment_mode").equals("online")) {
            return new String[]{"200", "<html><body><h2>Payment not completed</h2><p>The payment gateway stand-in "
                    + "answers unpaid; no order was placed.</p></body></html>"};
        }
        if (!arg(f, "payment_mode").equals("cod")) {
            return new String[]{"400", "<html><body><h2>Unknown payment mode</h2></body></html>"};
        }
        if (u.address.isEmpty()) {
            return new String[]{"400", "<html><body><h2>No shipping address saved</h2></body></html>"};
        }
        Double discount = number(arg(f, "coupondiscount"));
        Order o = order(u, LocalDate.now().format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH)),
                "placed", lines.toArray(new Line[0]));
        o.total += Double.parseDouble(shipping(lines)) - (discount == null ? 0 : discount);
        carts.remove(arg(f, "cartid"));
        return new String[]{"200", "<html><body><h2>Thank you, your order is placed</h2><p>Order id: " + o.id
                + "</p></body></html>"};
    }

    private Map<String, Object> customerOrders(Map<String, String> f) {
        User u = user(f);
        List<Object> list = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            Order o = orders.get(i);
            if (o.userId.equals(u.id)) {
                list.add(map("orderid", o.id, "ordertotal", money(o.total), "orderdate", o.date));
            }
        }
        return ok("orderdetails", list);
    }

    private Map<String, Object> orderDetails(Map<String, String> f) {
        User u = user(f);
        Order o = orders.stream().filter(x -> x.userId.equals(u.id) && x.id.equals(arg(f, "order_id")))
                .findFirst().orElse(null);
        if (o == null) {
            return refuse("Order not found");
        }
        Map<String, String> a = o.address;
        List<Object> items = o.items.stream().map(i -> map("pid", i.line.product.id, "productname", i.line.product.name,
                "imageurl", image(i.line.product, 1), "sellingprice", money(i.line.size.selling),
                "qty", String.valueOf(i.line.qty), "size", i.line.size.size, "suborderstatus", i.status,
                "oid_seller", i.oidSeller)).collect(Collectors.toList());
        return ok("orderdetails", Arrays.asList(map("orderid", o.id, "ordertotal", money(o.total), "orderdate", o.date,
                "sfname", a.get("sfname"), "slname", a.get("slname"), "saddress", a.get("saddress"),
                "scity", a.get("scity"), "sstate", a.get("sstate"), "spincode", a.get("spincode"),
                "sphone", a.get("smobile"), "orderreason", REASONS, "prodetails", items)));
    }

    private Map<String, Object> cancelReturn(Map<String, String> f) {
        User u = user(f);
        Item item = orders.stream().filter(o -> o.userId.equals(u.id)).flatMap(o -> o.items.stream())
                .filter(i -> i.oidSeller.equals(arg(f, "order_id"))).findFirst().orElse(null);
        if (item == null) {
            return refuse("Order not found");
        }
        if (arg(f, "reason").isEmpty()) {
            return refuse("Select a reason");
        }
        boolean open = !Arrays.asList("cancelled", "order returned", "delivered").contains(item.status);
        if (arg(f, "type").equals("cancelorder") && open) {
            item.status = "cancelled";
        } else if (arg(f, "type").equals("returnorder") && item.status.equals("delivered")) {
            item.status = "order returned";
        } else {
            return refuse("This item cannot be " + (arg(f, "type").equals("returnorder") ? "returned" : "cancelled"));
        }
        item.reason = arg(f, "reason");
        return ok("msg", item.status.equals("cancelled") ? "Your order is cancelled" : "Your return is accepted");
    }
}
