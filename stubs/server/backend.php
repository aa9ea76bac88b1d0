<?php
// Stand-in for the apps' PHP backend (the real one can't be had): SQLite database and handlers shared by both endpoint families.

function db() {
    static $pdo;
    if ($pdo) return $pdo;
    $path = getenv('LINKS_DB') ?: __DIR__ . '/data/links.sqlite';
    if (!file_exists($path)) {              // first start: build schema + seed in a temp file, then move it in place
        @mkdir(dirname($path), 0777, true);
        $tmp = $path . '.' . getmypid() . '.tmp';
        $new = new PDO("sqlite:$tmp");
        $new->exec(file_get_contents(__DIR__ . '/schema.sql'));
        $new->exec(file_get_contents(__DIR__ . '/seed.sql'));
        $new = null;
        rename($tmp, $path);
    }
    $pdo = new PDO("sqlite:$path", null, null, [PDO::ATTR_ERRMODE => PDO::ERRMODE_EXCEPTION, PDO::ATTR_TIMEOUT => 10,
        PDO::ATTR_DEFAULT_FETCH_MODE => PDO::FETCH_ASSOC]);
    return $pdo;
}

function run($sql, $args = []) {
    $st = db()->prepare($sql);
    $st->execute($args);
    return $st;
}

function text($s) {
    header('Content-Type: text/plain; charset=utf-8');
    echo $s;
}

// Top-level JSON array of objects; ids and version codes are integers, every other value a string (tf "1", ejbari "0", ...).
function json($rows) {
    foreach ($rows as $i => $r)
        foreach ($r as $k => $v) $rows[$i][$k] = in_array($k, ['id', 'versioncode']) ? (int) $v : (string) $v;
    header('Content-Type: application/json; charset=utf-8');
    echo json_encode($rows, JSON_UNESCAPED_UNICODE | JSON_UNESCAPED_SLASHES);
}

function field($k) {
    return trim($_POST[$k] ?? '');
}

function admob() {
    json(run('SELECT interstitial, banner, rewarded, status FROM admob WHERE packagename = ?', [field('packagename')])->fetchAll());
}

// All "ac" requests of one family ('WhatsappLink' or 'instalinks').
function api($fam) {
    $cols = 'SELECT id, name, link, subject, description, tf, id_user, member FROM links WHERE fam = ?';
    $pub = "$cols AND tf IN (1, 2)";                       // public lists: accepted links only
    $from = max(0, (int) field('limitfrom'));
    $page = 'ORDER BY id DESC LIMIT ' . max(0, (int) field('limitto') - $from) . " OFFSET $from";
    $five = [field('name'), field('subject'), field('description'), field('link'), field('id_user')];
    switch (field('ac')) {
    case '':
        if (field('packagename') !== '') return admob();
        break;
    case '1':  return json(run("$pub AND subject = ? ORDER BY id DESC LIMIT 20", [$fam, field('subject')])->fetchAll());
    case '2':  return json(run('SELECT id, title, link, image FROM slider WHERE fam = ? ORDER BY id', [$fam])->fetchAll());
    case '3':  return json(run("$pub ORDER BY id DESC LIMIT 20", [$fam])->fetchAll());
    case '4':  return json(run("$pub AND subject = ? $page", [$fam, field('subject')])->fetchAll());
    case '5':  return json(run("$pub $page", [$fam])->fetchAll());
    case '6':
        run('INSERT INTO reports (fam, id_links, id_user, reason, name, email, massage) VALUES (?, ?, ?, ?, ?, ?, ?)',
            [$fam, (int) field('id_links'), field('id_user'), field('reason'), field('name'), field('email'), field('massage')]);
        return text('1');
    case '7':
        $w = '%' . addcslashes(field('word'), '\\%_') . '%';
        if ($w === '%%') return json([]);
        return json(run("$pub AND (name LIKE ? ESCAPE '\\' OR description LIKE ? ESCAPE '\\') $page", [$fam, $w, $w])->fetchAll());
    case '8':  return text(run('SELECT 1 FROM links WHERE fam = ? AND link = ?', [$fam, field('link')])->fetch() ? '1' : '0');
    case '9':
        if (in_array('', [$five[0], $five[1], $five[3]], true)) return text('0');
        run('INSERT INTO links (fam, name, subject, description, link, id_user, tf) VALUES (?, ?, ?, ?, ?, ?, 0)', array_merge([$fam], $five));
        return text('1');
    case '10':
        $id = run('SELECT id FROM links WHERE fam = ? AND name = ? AND subject = ? AND description = ? AND link = ? AND id_user = ?
                   ORDER BY id DESC LIMIT 1', array_merge([$fam], $five))->fetchColumn();
        return text($id === false ? 'not found' : (string) $id);
    case '11': return json(run("$cols AND id_user = ? AND id_user <> '' ORDER BY id DESC", [$fam, field('id_user')])->fetchAll());
    case '12':                                             // owner deactivates for good: -2 shows "failed", never public again
        $st = run("UPDATE links SET tf = -2 WHERE fam = ? AND id = ? AND id_user = ? AND id_user <> ''", [$fam, field('id'), field('id_user')]);
        return text($st->rowCount() > 0 ? '1' : '0');
    case '13': return json(run('SELECT id, title, text FROM notices WHERE fam = ? ORDER BY id DESC LIMIT 1', [$fam])->fetchAll());
    case '14': return json(run('SELECT versioncode, taghirat, ejbari, downloadlink FROM app_versions WHERE pkgname = ?', [field('pkgname')])->fetchAll());
    case '15': return json(run('SELECT tapsellvideo, contactlink, adslink FROM settings WHERE fam = ?', [$fam])->fetchAll());
    }
    http_response_code(400);
    text('unknown request');
}

// up.php: stores the multipart file "uploaded_file" as <dir>/image/<id>.jpg (name = basename of the upload's filename).
function upload($dir) {
    $f = $_FILES['uploaded_file'] ?? null;
    $name = basename($f['name'] ?? '');
    if (!$f || $f['error'] !== UPLOAD_ERR_OK || !preg_match('/^\d+\.jpg$/', $name)) return text('failed');
    @mkdir("$dir/image", 0777, true);
    text(move_uploaded_file($f['tmp_name'], "$dir/image/$name") ? 'uploaded' : 'failed');
}
