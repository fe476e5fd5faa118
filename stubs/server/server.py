#!/usr/bin/env python3
"""Stand-in for the dispatch backend the driver app talks to: its "access" REST API (base A, served under
/access/) and its "driver" REST API (base D, served under /driver/). Written from the app's callers, the
Retrofit interfaces in src/main/java/nexus/driver/logic/net/http/** and the beans in
src/main/java/nexus/driver/logic/model/bean/** (JSON names are the Kotlin property names).

Plain Python 3 standard library. State lives in memory, starting from seed.json next to this file;
GET /state answers all of it. Errors answer a BeanConnection {code, statusCode, id, detail, location, status}.
    python3 stubs/server/server.py [--port N] [--seed FILE] [--mqtt-port N]
    (port default: $STUB_SERVER_PORT or 8099; the MQTT broker's port: $STUB_MQTT_PORT or the seed's 1883)
"""
import argparse, copy, json, math, os, re, struct, sys, threading, time, traceback, unicodedata, uuid, zlib
from datetime import datetime, timedelta, timezone
from email.parser import BytesParser
from email.policy import default as email_policy
from http import HTTPStatus
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from types import SimpleNamespace
from urllib.parse import parse_qs, unquote, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))
LOCK = threading.Lock()
S = {}        # the whole state: seed data plus everything the app sent (see load())
PHOTOS = {}   # photo id -> (content type, bytes); their metadata is in S["photos"]
ROUTES = []   # (method, regex, bases, handler)

# Service states (statusServiceType.id) as the app reads them: MainInteractor.updateOngoingStatus asks
# 2->3, 3->4, 4/5->6, 6->7; ActSummaryStart sends 5 for the next destination, continues (a new destination when none
# is left) or pre-closes (29), and ActSummaryEnd closes (8); push RIDE states 8-12 end a service.
STATUS = {1: ("ASSIGNED", "Waiting for the driver"), 2: ("ACCEPTED", "Accepted"), 3: ("ON_THE_WAY", "On the way to pick up"),
          4: ("ARRIVED", "At the pick-up point"), 5: ("NEXT_DESTINATION", "On the way to the next destination"),
          6: ("ON_BOARD", "Passenger on board"), 7: ("AT_DESTINATION", "At the destination"), 8: ("COMPLETED", "Completed"),
          9: ("REJECTED", "Rejected by the driver"), 10: ("CANCELLED", "Cancelled by the driver"),
          29: ("PRE_CLOSED", "Waiting to be closed")}
STATUS_MOVES = {2: {3}, 3: {4}, 4: {6}, 5: {6}, 6: {7}, 7: {5}}   # POST ongoing/{id}/status
ACTIVE = {2, 3, 4, 5, 6, 7, 29}
PROVIDER = "stub"

ONGOING_KEYS = ("assignationId airportDoor cargoInfo client company courierPackageInfo currencyType dateAssignment destination "
                "dynamicFields extras flight id isRequiredServiceCloseCode itsPaid numBaggageDetails numPassenger observationClient "
                "observationInternal observationService origin paymentType promotional_code price priceUndiscounted "
                "restrictionCancelTime serviceDateTime serviceType shortId is_reserve statusServiceType attributes").split()
OFFER_KEYS = ("airportDoor cargoInfo client company courierPackageInfo currencyType dateAssignment destination extras flight id "
              "isRequiredServiceCloseCode numBaggageDetails numPassenger observationClient observationInternal observationService "
              "origin paymentType price restrictionCancelTime serviceDateTime serviceType shortId statusServiceType").split()
ADDRESS_KEYS = "contacts id latitude longitude mainText secondaryText shortId onRoute".split()
CONTACT_KEYS = "cellphone countryCode firstLastName firstName fullNameFormat isFrequent secondLastName".split()
SERVICE_TYPE_KEYS = ("capturePhotoDestinationMax capturePhotoDestinationMin capturePhotoOriginMax capturePhotoOriginMin "
                     "description id isCargo isCourier name").split()
DRIVER_KEYS = ("cellPhone city code countryCode currentState date_of_admission document documentTypeId email enable firstLastName "
               "firstName fullNameFormat id shortId level licenceDriving masterData secondLastName stars total_trips urlPhoto "
               "userStateId").split()
VEHICLE_KEYS = "code colorHex id licensePlate model vehicleType".split()
EXTRAS_KEYS = "total_parking total_toll total_extra total_wait total_deviation".split()
MESSAGE_KEYS = "body createdDate id me priority readedDate".split()

class ApiError(Exception):
    def __init__(self, status, detail):
        super().__init__(detail)
        self.status, self.detail = status, detail

def err(status, detail):
    raise ApiError(status, detail)

def route(method, path, bases="AD"):
    """Registers a handler for base A (/access/), D (/driver/) or both; {name} matches one path segment."""
    rx = re.compile("^" + re.sub(r"\{(\w+)\}", r"(?P<\1>[^/]+)", path) + "/?$")
    def deco(fn):
        ROUTES.append((method, rx, bases, fn))
        return fn
    return deco

# ---------- small helpers ----------
def now():
    return datetime.now(timezone.utc)

def iso(dt):
    return dt.astimezone(timezone.utc).strftime("%Y-%m-%dT%H:%M:%S")

def parse_date(text, name):
    """Reads the dates the app sends (NXDateTime.dateUTC: its format isn't in the repository, so accept ISO 8601
    with or without time, fraction or offset, 'dd/MM/yyyy[ HH:mm[:ss]]' and epoch millis). Naive means UTC."""
    s = (text or "").strip()
    if not s:
        err(400, f"{name} is required")
    if re.fullmatch(r"\d{10,13}", s):
        return datetime.fromtimestamp(int(s) / (1000 if len(s) > 10 else 1), timezone.utc)
    if re.match(r"\d{4}-", s):   # ISO: restore a '+' offset that the query string turned into a space
        s = re.sub(r"(T\S+) (\d\d:?\d\d)$", r"\1+\2", s).replace("Z", "+00:00")
    for fmt in (None, "%d/%m/%Y %H:%M:%S", "%d/%m/%Y %H:%M", "%d/%m/%Y"):
        try:
            dt = datetime.fromisoformat(s) if fmt is None else datetime.strptime(s, fmt)
            return dt if dt.tzinfo else dt.replace(tzinfo=timezone.utc)
        except ValueError:
            pass
    err(400, f"{name} '{text}' is not a date (expected e.g. 2026-12-01T05:00:00Z)")

def num(value, name, cast=float, required=True):
    if value in (None, ""):
        return err(400, f"{name} is required") if required else None
    try:
        return cast(value)
    except (TypeError, ValueError):
        err(400, f"{name} '{value}' is not a number")

def pick(d, keys):
    return {k: (d or {}).get(k) for k in keys}

def find(items, ident):
    return next((x for x in items if str(x["id"]) == str(ident)), None)

def new_id(prefix):
    S["seq"] += 1
    return f"{prefix}{S['seq']}"

def fold(text):
    return "".join(c for c in unicodedata.normalize("NFKD", text or "") if not unicodedata.combining(c)).lower()

def full_name(p):
    return p.get("fullNameFormat") or " ".join(x for x in (p.get("firstName"), p.get("firstLastName")) if x) or None

def km(lat1, lon1, lat2, lon2):
    """Haversine distance in kilometres."""
    p1, p2, dp, dl = map(math.radians, (lat1, lat2, lat2 - lat1, lon2 - lon1))
    a = math.sin(dp / 2) ** 2 + math.cos(p1) * math.cos(p2) * math.sin(dl / 2) ** 2
    return 6371.0088 * 2 * math.asin(math.sqrt(a))

def encode_polyline(points):
    """Google's encoded polyline algorithm (precision 1e5), as PolyUtil.decode in MapOverLayout reads it."""
    out, prev = [], (0, 0)
    for lat, lon in points:
        cur = (math.floor(lat * 1e5 + 0.5), math.floor(lon * 1e5 + 0.5))
        for value in (cur[0] - prev[0], cur[1] - prev[1]):
            value = ~(value << 1) if value < 0 else value << 1
            while value >= 0x20:
                out.append(chr((0x20 | (value & 0x1F)) + 63))
                value >>= 5
            out.append(chr(value + 63))
        prev = cur
    return "".join(out)

def inside(lat, lon, polygon):
    """Ray casting; polygon is a list of [lat, lon]."""
    hit, j = False, len(polygon) - 1
    for i, (yi, xi) in enumerate(polygon):
        yj, xj = polygon[j]
        if (yi > lat) != (yj > lat) and lon < (xj - xi) * (lat - yi) / (yj - yi) + xi:
            hit = not hit
        j = i
    return hit

def zone_at(lat, lon):
    return None if lat is None or lon is None else next((z for z in S["zones"] if inside(lat, lon, z["polygon"])), None)

def png(width, height, rgb):
    """A solid-colour RGB PNG built with zlib and struct."""
    def chunk(kind, data):
        return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data) & 0xFFFFFFFF)
    rows = (b"\x00" + bytes(rgb) * width) * height
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", width, height, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(rows, 9)) + chunk(b"IEND", b""))

# ---------- lookups and views (bean shapes) ----------
def driver(ident):
    return find(S["drivers"], ident) or err(404, f"driver '{ident}' not found")

def service(ident):
    return find(S["services"], ident) or err(404, f"service '{ident}' not found")

def driver_of(r, ident=None):
    """The driver named by the path/query/body, else by the driver_id header."""
    return driver(ident or r.body.get("driverId") or r.q.get("driver_id") or r.driver)

def current_service(did):
    mine = [s for s in S["services"] if s.get("driverId") == did and s["status"] in ACTIVE]
    live = [s for s in mine if s["status"] >= 3] or [s for s in mine if not s.get("is_reserve")]
    return live[0] if live else None

def vehicle_view(v):
    return pick(v, VEHICLE_KEYS) if v else None

def current_vehicle(d):
    return vehicle_view(find(S["vehicles"], d.get("currentVehicleId")))

def status_type(d):
    t = find(S["driverStatusTypes"], d.get("statusTypeId"))
    return pick(t, ("id", "name")) if t else None

def driver_view(d):
    v = pick(d, DRIVER_KEYS)
    cur = current_service(d["id"])
    v.update(fullNameFormat=full_name(d), masterData=S["masterData"],
             total_trips=sum(1 for s in S["services"] if s.get("driverId") == d["id"] and s["status"] == 8),
             currentState={"serviceId": cur and cur["id"], "statusType": status_type(d),
                           "vehicle": current_vehicle(d)})
    return v

def master(d):
    zones = [{"center": {"lat": sum(p[0] for p in z["polygon"]) / len(z["polygon"]),
                         "lon": sum(p[1] for p in z["polygon"]) / len(z["polygon"])},
              "name": z["name"], "polyline_encoded": z["polyline_encoded"], "id": z["id"]} for z in S["zones"]]
    return {"configuration": S["configuration"], "driver": d and driver_view(d), "zone_polygon": zones}

def contact(c):
    return dict(pick(c, CONTACT_KEYS), fullNameFormat=full_name(c)) if c else None

def address(a, extra, offer=False):
    keys = [k for k in ADDRESS_KEYS if not (offer and k == "shortId")] + extra
    v = pick(a, keys)
    v["contacts"] = [contact(c) for c in a.get("contacts") or []]
    if offer:
        z = zone_at(a.get("latitude"), a.get("longitude"))
        v["zone"] = {"description": z["description"], "id": z["id"]} if z else None
    return v

def next_stop(s):
    return s["origin"] if s["origin"].get("onRoute") else next((a for a in s["destination"] if a.get("onRoute")), None)

def ongoing_view(s, offer=False):
    v = pick(s, OFFER_KEYS if offer else ONGOING_KEYS)
    pt, st = find(S["paymentTypes"], s["paymentTypeId"]), find(S["serviceTypes"], s["serviceTypeId"])
    stop, here = next_stop(s), S["lastLocation"].get(s.get("driverId") or "")
    status = {"description": STATUS[s["status"]][1], "id": s["status"], "name": STATUS[s["status"]][0],
              "distanceNextState": int(km(here["latitude"], here["longitude"], stop["latitude"], stop["longitude"]) * 1000)
              if stop and here else None}
    v.update(client=contact(s.get("client")), currencyType=s.get("currencyType") or S["currency"],
             origin=address(s["origin"], ["originReference", "placeZone"], offer),
             destination=[address(a, ["destinationReference", "isComplete", "price"], offer) for a in s["destination"]],
             paymentType=pick(pt, ("description", "id", "name")), serviceType=pick(st, SERVICE_TYPE_KEYS),
             statusServiceType=status, isRequiredServiceCloseCode=bool(s.get("isRequiredServiceCloseCode")))
    if offer:
        v["company"] = pick(s["company"], ("businessName", "tradeName")) if s.get("company") else None
    else:
        v["paymentType"]["card_error"] = s.get("card_error")
        status["serviceStatusChangeDateTime"] = s.get("statusChangedAt")
        v.update(itsPaid=bool(s.get("itsPaid")), dynamicFields=s.get("dynamicFields") or [], attributes=s.get("attributes") or [])
    return v

# ---------- state changes ----------
def record_location(d, loc):
    entry = dict(loc, driverId=d["id"], receivedAt=iso(now()))
    S["locations"] = S["locations"][-499:] + [entry]
    S["lastLocation"][d["id"]] = entry
    z, queued = zone_at(loc.get("latitude"), loc.get("longitude")), S["zoneQueue"].get(d["id"])
    if z is None:
        S["zoneQueue"].pop(d["id"], None)
    elif not queued or queued["zoneId"] != z["id"]:   # arriving in a zone puts the driver at the end of its queue
        S["zoneQueue"][d["id"]] = {"driverId": d["id"], "zoneId": z["id"], "since": entry["receivedAt"], "seq": int(new_id(""))}

def origin_zone(s):
    return zone_at(s["origin"]["latitude"], s["origin"]["longitude"])

def waiting_services(z):
    """Services waiting for a driver (offers and unaccepted assignments) whose pick-up lies in zone z."""
    return [s for s in S["services"] if s["status"] == 1 and origin_zone(s) is z]

def set_status(s, to, who):
    s["status"], s["statusChangedAt"] = to, iso(now())
    s["statusLog"].append({"status": to, "at": s["statusChangedAt"], "driverId": who})

def take(s, d):
    """Driver d takes service s (an assignment or an open offer): it is accepted and heads for the pick-up."""
    s.update(driverId=d["id"], offer=False, assignationId=int(new_id("")))
    s["origin"]["onRoute"] = True
    set_status(s, 2, d["id"])
    return {}

def owned(r):
    """The service in the path, which must be unassigned or belong to the requesting driver."""
    s = service(r.p["id"])
    who = str(r.body.get("driverId") or r.driver or "")
    if s.get("driverId") and who != s["driverId"]:
        err(403, f"service {s['id']} belongs to another driver")
    return s, who

def require(s, allowed, action):
    if s.get("preclosed") and action != "close":
        err(409, f"cannot {action} service {s['id']}: it is pre-closed and waits to be closed")
    if s["status"] not in allowed:
        err(409, f"cannot {action} service {s['id']}: it is {STATUS[s['status']][0]} (status {s['status']})")

def add_message(did, sid, body, me):
    if not (body or "").strip():
        err(400, "message body is empty")
    m = {"id": new_id("m-"), "driverId": did, "serviceId": sid, "body": body, "createdDate": iso(now()), "me": me,
         "priority": "NORMAL", "readedDate": None}
    S["messages"].append(m)
    return {}

def record_event(r, kind, s=None, d=None):
    S["events"].append({"type": kind, "serviceId": s and s["id"], "driverId": (d or {}).get("id") or (s or {}).get("driverId"),
                        "deviceId": r.device, "at": iso(now())})
    return {}

# ---------- access API (A) ----------
@route("POST", "driver/customize/login", "A")
@route("POST", "driver/customize/login/face", "A")
@route("POST", "driver/customize/login/finger", "A")
def login(r):
    b = r.body
    if b.get("isEncrypted"):
        err(400, "encrypted credentials are not supported by this server")
    email, password = (b.get("email") or "").strip().lower(), b.get("password") or ""
    via = r.path.rstrip("/").rsplit("/", 1)[-1]   # login, face or finger
    if not email or not (password or via != "login"):
        err(400, "email and password are required")
    d = next((d for d in S["drivers"] if d["email"].lower() == email), None)
    if d is None:
        err(401, f"no driver is registered with the email {email}")
    device = b.get("deviceId") or r.device
    if via != "login":   # a face or finger login, without password, stands on an earlier session there
        if not any(s["driverId"] == d["id"] and s["deviceId"] == device for s in S["sessions"]):
            err(401, "this driver has never logged in on this device; log in with the password first")
    elif d["password"] != password:
        err(401, "the password is not correct")
    if not d.get("enable"):
        err(403, "this driver account is disabled")
    if device:
        S["devices"].setdefault(device, {"deviceId": device, "registeredAt": iso(now())})
        for old in S["sessions"]:   # one open session per driver and per device
            if old["end"] is None and (old["driverId"] == d["id"] or old["deviceId"] == device):
                old["end"] = iso(now())
        S["sessions"].append({"driverId": d["id"], "deviceId": device, "via": via,
                              "start": iso(now()), "end": None})
    return master(d)

@route("GET", "driver/customize/masterdownload", "A")
def masterdownload(r):
    """Before login (no driver_id) the splash gets the configuration and zones only."""
    return master(driver_of(r) if r.q.get("driver_id") or r.driver else None)

@route("POST", "driver/device", "A")
def register_device(r):
    device = "dev-" + uuid.uuid4().hex[:12]
    S["devices"][device] = dict(r.body, deviceId=device, token=uuid.uuid4().hex, registeredAt=iso(now()))
    return {"deviceId": device, "isEncrypted": False, "token": S["devices"][device]["token"],
            "notificationToken": r.body.get("notificationToken")}

@route("PUT", "driver/device", "A")
def update_device(r):
    device = r.body.get("deviceId") or r.device
    known = S["devices"].get(device) or err(404, f"device '{device}' is not registered")
    if r.body.get("userId"):
        driver(r.body["userId"])
    known.update({k: v for k, v in r.body.items() if v is not None}, updatedAt=iso(now()))
    return {}

@route("GET", "driver/vehicle", "A")
def vehicles(r):
    """The driver's vehicles, each with the driver now at its wheel (None while nobody has it active)."""
    d = driver_of(r)
    def at_wheel(v):
        x = next((x for x in S["drivers"] if str(x.get("currentVehicleId")) == str(v["id"])), None)
        return x and dict(pick(x, ("code", "firstLastName", "firstName", "secondLastName", "urlPhoto")), fullNameFormat=full_name(x))
    return [{"driver": at_wheel(v), "vehicle": vehicle_view(v)} for v in S["vehicles"] if v["driverId"] == d["id"]]

@route("POST", "driver/vehicle/activate", "A")
@route("POST", "driver/vehicle/update", "A")
def activate_vehicle(r):
    d = driver_of(r)
    v = find(S["vehicles"], r.body.get("vehicleId")) or err(404, f"vehicle {r.body.get('vehicleId')} not found")
    if v["driverId"] != d["id"]:
        err(409, f"vehicle {v['id']} ({v['licensePlate']}) is not assigned to driver {d['id']}")
    if current_service(d["id"]) and str(d.get("currentVehicleId")) != str(v["id"]):
        err(409, "the vehicle cannot change while a service is in progress")
    d["currentVehicleId"] = v["id"]
    return {}

@route("POST", "driver/status", "A")
def post_status(r):
    d, b = driver_of(r), r.body
    if not find(S["driverStatusTypes"], b.get("statusTypeId")):
        err(400, f"unknown statusTypeId {b.get('statusTypeId')}")
    if b.get("vehiculeId") is not None and str(b["vehiculeId"]) != str(d.get("currentVehicleId")):
        err(409, f"vehicle {b['vehiculeId']} is not the active vehicle of driver {d['id']}")
    d["statusTypeId"] = b["statusTypeId"]
    S["statuses"][d["id"]] = dict(b, receivedAt=iso(now()))
    loc = b.get("location") or {}
    if loc.get("latitude") is not None and loc.get("longitude") is not None and (loc["latitude"], loc["longitude"]) != (0, 0):
        record_location(d, loc)
    return {}

@route("POST", "driver/location", "A")
def post_location(r):
    d = driver_of(r)
    num(r.body.get("latitude"), "latitude")
    num(r.body.get("longitude"), "longitude")
    record_location(d, r.body)
    return {}

@route("GET", "driver/location/zone", "A")
def location_zone(r):
    d = driver_of(r)
    queued = S["zoneQueue"].get(d["id"])
    if not queued:   # outside every zone: an empty description blanks the zone panel (ViewMainDriverState.setZone)
        return {"order": 0, "zone": {"description": "", "id": None}, "lastServiceTime": None, "countService": 0}
    z = find(S["zones"], queued["zoneId"])
    queue = sorted((q for q in S["zoneQueue"].values() if q["zoneId"] == z["id"]), key=lambda q: q["seq"])
    started = [parse_date(s["serviceDateTime"], "serviceDateTime") for s in S["services"]
               if s["status"] != 1 and s.get("serviceDateTime") and origin_zone(s) is z]
    started = [t for t in started if t <= now()]
    return {"order": [q["driverId"] for q in queue].index(d["id"]) + 1, "zone": {"description": z["description"], "id": z["id"]},
            "lastServiceTime": int((now() - max(started)).total_seconds()) if started else None,
            "countService": len(waiting_services(z))}

# ---------- driver API (D) ----------
@route("POST", "profile/{driver_id}/devices/{device_id}/logout", "D")
def logout(r):
    d, device = driver(r.p["driver_id"]), r.p["device_id"]
    if device not in S["devices"]:
        err(404, f"device '{device}' is not registered")
    for s in S["sessions"]:
        if s["driverId"] == d["id"] and s["deviceId"] == device and s["end"] is None:
            s["end"] = iso(now())
    d["statusTypeId"] = 15
    return {}

@route("GET", "time/currentmillis", "D")
def current_millis(r):
    return {"current_millis": int(time.time() * 1000)}

def coordinate(p):
    return pick(p, ("latitude", "longitude", "mainText", "secondaryText"))

@route("GET", "geo/autocomplete", "D")
def autocomplete(r):
    query = fold(r.q.get("query")).strip()
    hits = [p for p in S["places"] if query in fold(p["mainText"] + " " + p["secondaryText"])]
    lat, lon = num(r.q.get("latitude"), "latitude", required=False), num(r.q.get("longitude"), "longitude", required=False)
    if lat is not None and lon is not None and (lat, lon) != (0, 0):
        hits.sort(key=lambda p: km(lat, lon, p["latitude"], p["longitude"]))
    # establishments carry their coordinate; plain addresses must be resolved through geo/coding/referenceid
    return [{"containsCoordinate": bool(p["isEstablishment"]), "coordinate": coordinate(p) if p["isEstablishment"] else None,
             "isEstablishment": bool(p["isEstablishment"]), "mainText": p["mainText"], "provider": PROVIDER,
             "referenceId": p["referenceId"], "secondaryText": p["secondaryText"]} for p in hits[:10]]

@route("GET", "geo/coding/referenceid", "D")
def geocode(r):
    if r.q.get("provider") not in (None, "", PROVIDER):
        err(400, f"unknown provider '{r.q.get('provider')}'")
    p = next((p for p in S["places"] if p["referenceId"] == r.q.get("referenceId")), None)
    if p is None:
        err(404, f"no place with referenceId '{r.q.get('referenceId')}'")
    return {"containsCoordinate": True, "coordinate": coordinate(p)}

def completed(did, start, end):
    return [s for s in S["services"] if s.get("driverId") == did and s["status"] == 8
            and start <= parse_date(s["serviceDateTime"], "serviceDateTime") <= end]

@route("GET", "history/completed", "D")
def history(r):
    d = driver_of(r)
    page, size = num(r.q.get("page") or 1, "page", int), num(r.q.get("page_size") or 25, "page_size", int)
    if page < 1 or size < 1:
        err(400, "page and page_size start at 1")
    start, end = parse_date(r.q.get("date_start"), "date_start"), parse_date(r.q.get("date_end"), "date_end")
    done = sorted(completed(d["id"], start, end), key=lambda s: s["serviceDateTime"], reverse=True)
    return {"results": [ongoing_view(s) for s in done[(page - 1) * size:page * size]], "totalRecords": len(done)}

@route("GET", "history/completed/preview", "D")
def history_preview(r):
    s = service(r.q.get("service_id"))
    if r.q.get("driver_id") and s.get("driverId") != r.q["driver_id"]:
        err(404, f"service {s['id']} is not in the history of driver {r.q['driver_id']}")
    width = min(max(num(r.q.get("width") or 450, "width", int), 1), 2000)
    height = min(max(num(r.q.get("height") or 300, "height", int), 1), 2000)
    return "image/png", png(width, height, (214, 226, 236))

@route("GET", "ongoing")
def ongoing_list(r):
    d = driver_of(r)
    return [ongoing_view(s) for s in S["services"] if s.get("driverId") == d["id"] and 1 <= s["status"] <= 7]

@route("GET", "ongoing/{id}")
def ongoing_get(r):
    return ongoing_view(service(r.p["id"]))

@route("POST", "ongoing/{id}/accept")
def ongoing_accept(r):
    s, who = owned(r)
    require(s, {1}, "accept")
    return take(s, driver(who))

@route("POST", "ongoing/{id}/reject")
def ongoing_reject(r):
    s, who = owned(r)
    require(s, {1}, "reject")
    if s.get("offer"):   # an open offer stays open for the other drivers
        s["ignoredBy"].append(driver(who)["id"])
    else:
        set_status(s, 9, who)
    return {}

@route("POST", "ongoing/{id}/cancel")
def ongoing_cancel(r):
    s, who = owned(r)
    require(s, {2, 3, 4}, "cancel")
    set_status(s, 10, who)
    return {}

@route("POST", "ongoing/{id}/status")
def ongoing_status(r):
    s, who = owned(r)
    to = num(r.body.get("statusServiceId"), "statusServiceId", int)
    require(s, STATUS_MOVES, "move")
    if to not in STATUS_MOVES.get(s["status"], ()):
        err(409, f"service {s['id']} cannot go from {STATUS[s['status']][0]} ({s['status']}) to status {to}")
    if to == 5:   # on to the destination named in destinationId, which must be the one after the current stop
        stops = s["destination"]
        at = next((i for i, a in enumerate(stops) if a.get("onRoute")), -1)
        if at + 1 >= len(stops) or stops[at + 1]["id"] != r.body.get("destinationId"):
            err(409, f"destination '{r.body.get('destinationId')}' is not the next destination of service {s['id']}")
        if at >= 0:
            stops[at].update(onRoute=False, isComplete=True)
        stops[at + 1]["onRoute"] = True
    if to == 6 and s["origin"].get("onRoute"):   # picked up: head for the first destination
        s["origin"]["onRoute"] = False
        s["destination"][0]["onRoute"] = True
    set_status(s, to, who)
    return {}

@route("POST", "ongoing/{id}/continue")
def ongoing_continue(r):
    s, who = owned(r)
    require(s, {7}, "continue")
    stops = s["destination"]
    at = next((i for i, a in enumerate(stops) if a.get("onRoute")), -1)
    if at + 1 >= len(stops):   # a new destination, given by the client on the way, starts where the driver is
        stops.append(dict(stops[at], id=f"{s['id']}-D{len(stops) + 1}", isComplete=False, price=0.0))
    if at >= 0:
        stops[at].update(onRoute=False, isComplete=True)
    stops[at + 1]["onRoute"] = True
    set_status(s, 6, who)
    return {}

@route("POST", "ongoing/{id}/preclose")
def ongoing_preclose(r):
    s, who = owned(r)
    require(s, {7}, "pre-close")
    for a in s["destination"]:
        a.update(onRoute=False, isComplete=True)
    s["preclosed"] = iso(now())
    set_status(s, 29, who)
    return {}

@route("POST", "ongoing/{id}/close")
def ongoing_close(r):
    s, who = owned(r)
    require(s, {29}, "close")
    if not s.get("preclosed"):
        err(409, f"service {s['id']} must be pre-closed before it is closed")
    code = (r.body.get("service_close_code") or "").strip()
    if s.get("isRequiredServiceCloseCode"):
        if not code:
            err(400, "this service needs the close code the client holds")
        if code != str(s.get("closeCode")):
            err(400, "the service close code is not correct")
    s["closedWithCode"] = code or None
    set_status(s, 8, who)
    return {}

@route("POST", "ongoing/{id}/extras")
def ongoing_extras(r):
    s, _ = owned(r)
    require(s, ACTIVE, "add extras to")
    extras = {k: num(r.body.get(k), k, required=False) for k in EXTRAS_KEYS}
    if any(v is not None and v < 0 for v in extras.values()):
        err(400, "extras cannot be negative")
    s["extras"] = extras
    return {}

@route("GET", "ongoing/{id}/tolls")
def ongoing_tolls(r):
    s = service(r.p["id"])
    return [t for t in S["tolls"] if t["id"] in s.get("tollIds", [])]

@route("POST", "ongoing/{id}/destinations/{destination_id}/photos/{statustype_id}")
def ongoing_photo(r):
    s, _ = owned(r)
    require(s, ACTIVE, "attach photos to")
    if r.p["destination_id"] not in [s["origin"]["id"]] + [a["id"] for a in s["destination"]]:
        err(404, f"service {s['id']} has no address '{r.p['destination_id']}'")
    ctype = r.headers.get("Content-Type", "")
    if not ctype.startswith("multipart/form-data"):
        err(400, "expected a multipart/form-data body")
    msg = BytesParser(policy=email_policy).parsebytes(f"Content-Type: {ctype}\r\nMIME-Version: 1.0\r\n\r\n".encode() + r.raw)
    part = next((p for p in msg.iter_parts() if p.get_param("name", header="content-disposition") == "files"), None)
    data = part.get_payload(decode=True) if part else None
    if not data:
        err(400, "the multipart part 'files' is missing or empty")
    pid = new_id("ph-")
    PHOTOS[pid] = (part.get_content_type(), data)
    url = f"http://{r.headers.get('Host') or '127.0.0.1'}/photos/{pid}"
    S["photos"].append({"id": pid, "serviceId": s["id"], "destinationId": r.p["destination_id"],
                        "statusTypeId": num(r.p["statustype_id"], "statustype_id", int), "filename": part.get_filename(),
                        "contentType": part.get_content_type(), "size": len(data), "url_photo": url, "receivedAt": iso(now())})
    return {"id": pid, "url_photo": url}

@route("GET", "ongoing/{id}/messages")
def ongoing_messages(r):
    s = service(r.p["id"])
    return [pick(m, MESSAGE_KEYS) for m in S["messages"] if m["serviceId"] == s["id"]]

@route("POST", "ongoing/{id}/messages")
def ongoing_post_message(r):
    s, who = owned(r)
    return add_message(s.get("driverId") or who, s["id"], r.body.get("body"), True)

for _path, _kind in (("call", "call"), ("authorize", "authorize"), ("messages/no_client", "no_client"),
                     ("messages/cancel", "cancel_request")):
    route("POST", "ongoing/{id}/" + _path)(lambda r, kind=_kind: record_event(r, kind, owned(r)[0]))

@route("GET", "profile/{driver_id}")
def profile(r):
    return driver_view(driver(r.p["driver_id"]))

@route("GET", "profile/{driver_id}/status")
def profile_status(r):
    d = driver(r.p["driver_id"])
    cur = current_service(d["id"])
    return {"serviceId": cur and cur["id"], "statusDriver": status_type(d), "statusDriverUser": d.get("statusDriverUser"),
            "statusVehicleUser": d.get("statusVehicleUser"), "vehicle": current_vehicle(d)}

@route("GET", "profile/{driver_id}/attributes")
def profile_attributes(r):
    d = driver(r.p["driver_id"])
    def attrs(items, allowed):
        return [pick(x, ("description", "id", "name")) for x in items if allowed is None or x["id"] in allowed]
    return {"method_payments": attrs(S["paymentTypes"], d.get("paymentTypeIds")),
            "service_types": attrs(S["serviceTypes"], d.get("serviceTypeIds"))}

@route("GET", "profile/{driver_id}/reports/zone")
def report_zone(r):
    driver(r.p["driver_id"])
    return [{"count_drivers": sum(1 for q in S["zoneQueue"].values() if q["zoneId"] == z["id"]),
             "count_services": len(waiting_services(z)), "zone_description": z["description"], "zone_id": z["id"]}
            for z in S["zones"]]

@route("GET", "profile/{driver_id}/reports/trips")
def report_trips(r):
    """Gains (price plus extras) of the completed trips between the dates, by day and by payment type. Days are
    24-hour steps from date_start, so a local midnight sent as UTC groups by the app's local day."""
    d = driver(r.p["driver_id"])
    start, end = parse_date(r.q.get("date_start"), "date_start"), parse_date(r.q.get("date_end"), "date_end")
    if end < start:
        err(400, "date_end is before date_start")
    done = completed(d["id"], start, end)
    def gain(s):
        return (s.get("price") or 0) + sum(v or 0 for v in (s.get("extras") or {}).values())
    ndays = min(max(math.ceil((end - start).total_seconds() / 86400), 1), 62)
    days = [0.0] * ndays
    by_payment = {}
    for s in done:
        i = int((parse_date(s["serviceDateTime"], "serviceDateTime") - start).total_seconds() // 86400)
        if i < ndays:
            days[i] += gain(s)
        by_payment[s["paymentTypeId"]] = by_payment.get(s["paymentTypeId"], 0) + gain(s)
    return {"detailDays": [{"day": (start + timedelta(days=i, hours=12)).strftime("%m/%d/%Y"), "totalGain": round(g, 2)}
                           for i, g in enumerate(days)],
            "detailPaymentGain": [dict(pick(find(S["paymentTypes"], pid), ("description", "id")), totalGain=round(g, 2))
                                  for pid, g in sorted(by_payment.items())],
            "totalGain": round(sum(gain(s) for s in done), 2), "totalTrips": len(done)}

@route("POST", "profile/{driver_id}/reports/prices")
def report_price(r):
    driver(r.p["driver_id"])
    o, t = r.body.get("origin") or {}, r.body.get("destination") or {}
    points = [(num(p.get("lat"), f"{n}.lat"), num(p.get("lon"), f"{n}.lon")) for n, p in (("origin", o), ("destination", t))]
    st = find(S["serviceTypes"], r.body.get("service_type_id"))
    if st is None:
        err(400, f"unknown service_type_id {r.body.get('service_type_id')}")
    if r.body.get("payment_type_id") is not None and not find(S["paymentTypes"], r.body["payment_type_id"]):
        err(400, f"unknown payment_type_id {r.body['payment_type_id']}")
    dist = km(*points[0], *points[1])
    def nearest(lat, lon):
        p = min(S["places"], key=lambda p: km(lat, lon, p["latitude"], p["longitude"]))
        return {"id": p["id"], "description": p["mainText"]}
    return {"origin": nearest(*points[0]), "destination": nearest(*points[1]), "distance": f"{dist:.2f} km",
            "price": round(max(st["minimumFare"], st["baseFare"] + st["perKm"] * dist), 1)}

def open_offer(d, sid):
    s = service(sid)
    if not s.get("offer") or d["id"] in s["ignoredBy"]:
        err(404, f"offer {sid} is not open to driver {d['id']}")
    return s

@route("GET", "profile/{driver_id}/offers")
def offers(r):
    d = driver(r.p["driver_id"])
    return [ongoing_view(s, offer=True) for s in S["services"] if s.get("offer") and d["id"] not in s["ignoredBy"]]

@route("GET", "profile/{driver_id}/offers/{service_id}")
def offer_detail(r):
    return ongoing_view(open_offer(driver(r.p["driver_id"]), r.p["service_id"]))

@route("POST", "profile/{driver_id}/offers/{service_id}/accept")
def offer_accept(r):
    d = driver(r.p["driver_id"])
    s = open_offer(d, r.p["service_id"])
    busy = current_service(d["id"])
    if busy and not s.get("is_reserve"):
        err(409, f"driver {d['id']} already has service {busy['id']} in progress")
    return take(s, d)

@route("POST", "profile/{driver_id}/offers/{service_id}/ignore")
def offer_ignore(r):
    d = driver(r.p["driver_id"])
    open_offer(d, r.p["service_id"])["ignoredBy"].append(d["id"])
    return {}

@route("GET", "profile/{driver_id}/messages")
def profile_messages(r):
    d = driver(r.p["driver_id"])
    mine = [m for m in S["messages"] if m["driverId"] == d["id"] and m["serviceId"] is None]
    answer = [pick(m, MESSAGE_KEYS) for m in mine]
    for m in mine:   # the central's messages count as read once the driver has fetched them
        if not m["me"] and m["readedDate"] is None:
            m["readedDate"] = iso(now())
    return answer

@route("POST", "profile/{driver_id}/messages")
def profile_post_message(r):
    return add_message(driver(r.p["driver_id"])["id"], None, r.body.get("body"), True)

@route("POST", "profile/{driver_id}/messages/call")
def profile_call(r):
    return record_event(r, "central_call", d=driver(r.p["driver_id"]))

@route("POST", "route/destination")
def route_destination(r):
    d = driver_of(r)
    s = current_service(d["id"]) or err(409, f"driver {d['id']} has no service in progress")
    dest = r.body.get("destination") or {}
    c, name = dest.get("coordinate") or {}, dest.get("addressName") or {}
    n = len(s["destination"]) + 1
    s["destination"].append({"id": f"{s['id']}-D{n}", "shortId": n, "latitude": num(c.get("latitude"), "coordinate.latitude"),
                             "longitude": num(c.get("longitude"), "coordinate.longitude"),
                             "mainText": name.get("mainText") or c.get("mainText"),
                             "secondaryText": name.get("secondaryText") or c.get("secondaryText"), "contacts": [],
                             "onRoute": False, "isComplete": False, "destinationReference": None, "price": None,
                             "arrivesAt": dest.get("arrivesAt")})
    return {}

# ---------- loading and serving ----------
def load(path):
    with open(path, encoding="utf-8") as f:
        seed = json.load(f)
    S.clear()
    S.update(copy.deepcopy(seed), devices={}, sessions=[], statuses={}, lastLocation={}, locations=[], zoneQueue={},
             photos=[], events=[], seq=1000)
    for z in S["zones"]:
        encoded = encode_polyline(z["polygon"])
        if z.get("polyline_encoded") not in (None, encoded):
            print(f"seed: zone {z['id']} polyline_encoded doesn't match its polygon; using the polygon", file=sys.stderr)
        z["polyline_encoded"] = encoded
    for p in S["places"]:
        p.setdefault("referenceId", f"place-{p['id']}")
    for s in S["services"]:   # addresses may name a place instead of repeating it
        for i, a in enumerate([s["origin"]] + s["destination"]):
            p = find(S["places"], a.pop("place", None)) or {}
            for k in ("latitude", "longitude", "mainText", "secondaryText"):
                a.setdefault(k, p.get(k))
            a.setdefault("id", f"{s['id']}-{'O' if i == 0 else 'D%d' % i}")
            a.setdefault("shortId", i)
            a.setdefault("onRoute", False)
            a.setdefault("contacts", [])
            if i:
                a.setdefault("isComplete", False)
        s.setdefault("statusChangedAt", s.get("serviceDateTime"))
        s.update(ignoredBy=s.get("ignoredBy", []), statusLog=s.get("statusLog", []))
    for did, loc in seed.get("startPositions", {}).items():
        record_location(driver(did), loc)

def bean_connection(status, detail, path):
    return {"code": status, "statusCode": status, "id": uuid.uuid4().hex[:16], "detail": detail, "location": path,
            "status": HTTPStatus(status).phrase.upper().replace(" ", "_")}

def encode(result):
    """(content type, bytes) pass through; anything else is answered as JSON."""
    if isinstance(result, tuple):
        return result
    return "application/json; charset=utf-8", json.dumps(result, ensure_ascii=False).encode()

def dispatch(method, url, raw, headers):
    path = url.path
    if method == "GET" and path.rstrip("/") == "/state":
        return S
    photo = re.fullmatch(r"/photos/([^/]+)", path)
    if method == "GET" and photo and photo.group(1) in PHOTOS:   # where url_photo points
        return PHOTOS[photo.group(1)]
    for base, prefix in (("A", "/access/"), ("D", "/driver/")):
        for verb, rx, bases, fn in ROUTES if path.startswith(prefix) else ():
            found = rx.match(path[len(prefix):])
            if found and verb == method and base in bases:
                try:
                    body = json.loads(raw) if raw and "multipart/" not in headers.get("Content-Type", "") else {}
                except ValueError:
                    err(400, "the request body is not valid JSON")
                return fn(SimpleNamespace(
                    p={k: unquote(v) for k, v in found.groupdict().items()}, path=path, raw=raw, headers=headers,
                    q={k: v[0] for k, v in parse_qs(url.query, keep_blank_values=True).items()},
                    body=body if isinstance(body, dict) else {},
                    driver=headers.get("driver_id") or "", device=headers.get("device_id") or ""))
    err(404, f"no endpoint {method} {path}")

class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"

    def answer(self, method):
        url = urlsplit(self.path)
        raw = self.rfile.read(int(self.headers.get("Content-Length") or 0))
        status = 200
        try:
            with LOCK:   # one request at a time; the answer is serialised before the state can change again
                ctype, data = encode(dispatch(method, url, raw, self.headers))
        except ApiError as e:
            status, (ctype, data) = e.status, encode(bean_connection(e.status, e.detail, url.path))
        except Exception as e:   # a bug here still answers in the shape the app reads
            traceback.print_exc()
            status, (ctype, data) = 500, encode(bean_connection(500, f"server error: {e}", url.path))
        self.send_response(status)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def do_GET(self): self.answer("GET")
    def do_POST(self): self.answer("POST")
    def do_PUT(self): self.answer("PUT")

def main():
    parser = argparse.ArgumentParser(description="Stand-in REST backend for the driver app.")
    parser.add_argument("--port", type=int, default=int(os.environ.get("STUB_SERVER_PORT") or 8099))
    parser.add_argument("--seed", default=os.path.join(HERE, "seed.json"))
    parser.add_argument("--mqtt-port", default=os.environ.get("STUB_MQTT_PORT"))
    args = parser.parse_args()
    load(args.seed)
    for c in S["configuration"]:   # the broker's port, served as MQTT_SERVER_PORT (seed: 1883)
        if c["code"] == "MQTT_SERVER_PORT" and args.mqtt_port:
            c["value"] = str(args.mqtt_port)
    server = ThreadingHTTPServer(("127.0.0.1", args.port), Handler)
    print(f"stub server listening on 127.0.0.1:{server.server_address[1]}", flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass
    finally:
        server.server_close()

if __name__ == "__main__":
    main()
