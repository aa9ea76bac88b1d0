<?php
// SDK server stand-in: the HTML of a push dialog (NetworkSender.fetchHtml), by content id.
require __DIR__ . '/sdk.php';
$row = run('SELECT html FROM contents WHERE id = ?', [$_GET['id'] ?? ''])->fetch();
if (!$row) { http_response_code(404); exit; }
header('Content-Type: text/html; charset=utf-8');
echo $row['html'];
