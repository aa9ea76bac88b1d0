<?php
// Stand-in for the backend script of app engroupwhatsapp (the real server can't be had): every "ac" request.
require __DIR__ . '/../backend.php';
api('WhatsappLink');
