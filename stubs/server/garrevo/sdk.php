<?php
// Stand-in for the Garrevo push SDK's server (it can't be had): takes what the SDK sends, keeps it in SQLite, answers what the SDK reads.
// Run beside the backend stand-in: php -S 127.0.0.1:<port> -t stubs/server ; the SDK's address is the system property garrevo.server.

function db() {
    static $pdo;
    if ($pdo) return $pdo;
    $path = getenv('GARREVO_DB') ?: __DIR__ . '/data/garrevo.sqlite';
    @mkdir(dirname($path), 0777, true);
    $pdo = new PDO("sqlite:$path", null, null, [PDO::ATTR_ERRMODE => PDO::ERRMODE_EXCEPTION, PDO::ATTR_TIMEOUT => 10,
        PDO::ATTR_DEFAULT_FETCH_MODE => PDO::FETCH_ASSOC]);
    $pdo->exec("CREATE TABLE IF NOT EXISTS devices (garrevo_id TEXT PRIMARY KEY, app_key TEXT, device_id TEXT, info TEXT, created TEXT DEFAULT CURRENT_TIMESTAMP);
        CREATE TABLE IF NOT EXISTS tokens (garrevo_id TEXT, token TEXT, kind TEXT, app_key TEXT, created TEXT DEFAULT CURRENT_TIMESTAMP, PRIMARY KEY (garrevo_id, token));
        CREATE TABLE IF NOT EXISTS logs (id INTEGER PRIMARY KEY AUTOINCREMENT, garrevo_id TEXT, app_key TEXT, level TEXT, code TEXT, meta TEXT, created TEXT DEFAULT CURRENT_TIMESTAMP);
        CREATE TABLE IF NOT EXISTS dialog_events (id INTEGER PRIMARY KEY AUTOINCREMENT, garrevo_id TEXT, app_key TEXT, event_type TEXT, options TEXT, created TEXT DEFAULT CURRENT_TIMESTAMP);
        CREATE TABLE IF NOT EXISTS events (id INTEGER PRIMARY KEY AUTOINCREMENT, garrevo_id TEXT, app_key TEXT, event TEXT, created TEXT DEFAULT CURRENT_TIMESTAMP);
        CREATE TABLE IF NOT EXISTS commands (id INTEGER PRIMARY KEY AUTOINCREMENT, garrevo_id TEXT, command TEXT, delivered INTEGER DEFAULT 0);
        CREATE TABLE IF NOT EXISTS contents (id TEXT PRIMARY KEY, html TEXT);
        INSERT OR IGNORE INTO contents VALUES ('welcome', '<html><body><h3>Welcome</h3><p>A message from the Garrevo server.</p></body></html>');");
    return $pdo;
}

function run($sql, $args = []) {
    $st = db()->prepare($sql);
    $st->execute($args);
    return $st;
}

// The JSON body the SDK POSTs; every request carries appKey, garrevoId and deviceId.
function body() {
    if ($_SERVER['REQUEST_METHOD'] !== 'POST') { http_response_code(405); exit; }
    $b = json_decode(file_get_contents('php://input'), true);
    if (!is_array($b) || empty($b['garrevoId'])) { http_response_code(400); exit; }
    return $b;
}

function answer($value) {
    header('Content-Type: application/json; charset=utf-8');
    echo json_encode($value, JSON_UNESCAPED_UNICODE | JSON_UNESCAPED_SLASHES);
}
