<?php
// SDK server stand-in: a device's sync (EventSendTask): {events: JSON array of event arrays}; keeps each event and answers
// the commands waiting for the device (rows of `commands`, a JSON object each: {type, mode, interval, retryCount, retryBackoff}).
require __DIR__ . '/sdk.php';
$b = body();
foreach (json_decode($b['events'] ?? '[]') ?: [] as $event) {
    run('INSERT INTO events (garrevo_id, app_key, event) VALUES (?, ?, ?)', [$b['garrevoId'], $b['appKey'] ?? null, json_encode($event)]);
}
$commands = [];
foreach (run('SELECT id, command FROM commands WHERE garrevo_id = ? AND delivered = 0 ORDER BY id', [$b['garrevoId']])->fetchAll() as $row) {
    $commands[] = json_decode($row['command']);
    run('UPDATE commands SET delivered = 1 WHERE id = ?', [$row['id']]);
}
answer(['ok' => true, 'commands' => $commands]);
