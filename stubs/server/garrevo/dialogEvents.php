<?php
// SDK server stand-in: an event of a push dialog (DialogEventUtils): {eventType, options}.
require __DIR__ . '/sdk.php';
$b = body();
run('INSERT INTO dialog_events (garrevo_id, app_key, event_type, options) VALUES (?, ?, ?, ?)',
    [$b['garrevoId'], $b['appKey'] ?? null, $b['eventType'] ?? '', json_encode($b['options'] ?? null)]);
answer(['ok' => true]);
