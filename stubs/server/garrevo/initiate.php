<?php
// SDK server stand-in: first registration of a device (InitiateRequest): {device}; answers the remote config (config.json).
require __DIR__ . '/sdk.php';
$b = body();
run('INSERT OR REPLACE INTO devices (garrevo_id, app_key, device_id, info) VALUES (?, ?, ?, ?)',
    [$b['garrevoId'], $b['appKey'] ?? null, $b['deviceId'] ?? null, $b['device'] ?? null]);
answer(['config' => json_decode(file_get_contents(__DIR__ . '/config.json'))]);
