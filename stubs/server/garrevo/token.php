<?php
// SDK server stand-in: a device's push token (RegisterTokenTask / TokenSendJob): {kind, token, requestId}; kept once per device and token.
require __DIR__ . '/sdk.php';
$b = body();
if (empty($b['token'])) { http_response_code(400); exit; }
$new = run('INSERT OR IGNORE INTO tokens (garrevo_id, token, kind, app_key) VALUES (?, ?, ?, ?)',
    [$b['garrevoId'], $b['token'], $b['kind'] ?? '', $b['appKey'] ?? null])->rowCount();
answer(['ok' => true, 'registered' => $new > 0]);
