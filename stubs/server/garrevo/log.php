<?php
// SDK server stand-in: a remote log of the SDK (LogJob): {level, code, meta}.
require __DIR__ . '/sdk.php';
$b = body();
run('INSERT INTO logs (garrevo_id, app_key, level, code, meta) VALUES (?, ?, ?, ?, ?)',
    [$b['garrevoId'], $b['appKey'] ?? null, $b['level'] ?? '', $b['code'] ?? '', $b['meta'] ?? '']);
answer(['ok' => true]);
