-- Schema of the stand-in for the apps' backend (the real PHP server can't be had); fam = 'WhatsappLink' or 'instalinks'.
CREATE TABLE links (
  id INTEGER PRIMARY KEY AUTOINCREMENT,
  fam TEXT NOT NULL,
  name TEXT NOT NULL,
  link TEXT NOT NULL,
  subject TEXT NOT NULL,
  description TEXT NOT NULL DEFAULT '',
  tf INTEGER NOT NULL DEFAULT 0,          -- 0 awaiting review, 1 accepted, 2 accepted VIP, -1 rejected, -2 deactivated by owner
  id_user TEXT NOT NULL DEFAULT '',
  member TEXT NOT NULL DEFAULT '0'
);
CREATE TABLE reports (
  id INTEGER PRIMARY KEY AUTOINCREMENT,
  fam TEXT NOT NULL,
  id_links INTEGER,
  id_user TEXT, reason TEXT, name TEXT, email TEXT, massage TEXT,
  created TEXT NOT NULL DEFAULT CURRENT_TIMESTAMP
);
CREATE TABLE slider (id INTEGER PRIMARY KEY AUTOINCREMENT, fam TEXT NOT NULL, title TEXT, link TEXT, image TEXT);
CREATE TABLE notices (id INTEGER PRIMARY KEY AUTOINCREMENT, fam TEXT NOT NULL, title TEXT, text TEXT);
CREATE TABLE settings (fam TEXT PRIMARY KEY, tapsellvideo TEXT NOT NULL, contactlink TEXT NOT NULL, adslink TEXT NOT NULL);
CREATE TABLE app_versions (pkgname TEXT PRIMARY KEY, versioncode INTEGER NOT NULL, taghirat TEXT NOT NULL, ejbari TEXT NOT NULL, downloadlink TEXT NOT NULL);
CREATE TABLE admob (packagename TEXT PRIMARY KEY, interstitial TEXT NOT NULL, banner TEXT NOT NULL, rewarded TEXT NOT NULL, status TEXT NOT NULL);
